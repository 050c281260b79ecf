/*
 * Creates a lazily resolved annotation container for an annotation owner within a resolver
 * context.
 */
package unnamed;

public abstract class TypeAnnotationsKt {
   public static final AnnotationContainer createAnnotations(ResolverContext $this$createAnnotations, AnnotationOwner annotationsOwner) {
      Intrinsics.checkNotNullParameter($this$createAnnotations, "<this>");
      Intrinsics.checkNotNullParameter(annotationsOwner, "annotationsOwner");
      // The third argument is always false here.
      return new LazyAnnotations($this$createAnnotations, annotationsOwner, false, 4, null);
   }
}
