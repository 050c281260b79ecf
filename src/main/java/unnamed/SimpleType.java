/*
 * Abstract base for a type value that produces debug text in toString, while subclasses supply
 * attribute replacement and nullability changes, each returning a new SimpleType.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public abstract class SimpleType extends UnwrappedType implements Annotated, SimpleTypeMarker {
    public SimpleType() {
        super(null);
    }

    @Override
    public String toString() {
        // Builds the text in this order: each annotation rendered and wrapped as "[" ... "] ",
        // then the constructor, then the arguments in angle brackets, then "?" when the type is
        // marked nullable.
        StringBuilder builder = new StringBuilder();
        Iterator iterator = getAnnotations().iterator();
        while (iterator.hasNext()) {
            String[] parts = new String[3];
            parts[0] = "[";
            AnnotationDescriptor annotation = (AnnotationDescriptor) iterator.next();
            parts[1] = DescriptorRenderer.renderAnnotation$default(DescriptorRenderer.DEBUG_TEXT, annotation, null, 2, null);
            parts[2] = "] ";
            StringsKt.append(builder, parts);
        }
        builder.append(getConstructor());
        // Skipped for an empty argument list so that no bare "<>" appears; otherwise the arguments
        // are joined with ", " between "<" and ">".
        if (!((Collection) getArguments()).isEmpty()) {
            CollectionsKt.joinTo$default((Iterable) getArguments(), builder, ", ", "<", ">", 0, null, null, 112, null);
        }
        if (isMarkedNullable()) {
            builder.append("?");
        }
        String s = builder.toString();
        Intrinsics.checkNotNullExpressionValue(s, "toString(...)");
        return s;
    }

    public abstract SimpleType replaceAttributes(TypeAttributes typeAttributes);

    public abstract SimpleType withNullability(boolean z);
}
