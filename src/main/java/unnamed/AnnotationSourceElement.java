/*
 * Wraps a reflected Java annotation as a source-aware element. Its source is always the shared
 * NO_SOURCE_FILE constant, whatever the annotation is.
 */
package unnamed;

import java.lang.annotation.Annotation;

public final class AnnotationSourceElement implements SourceAware {
    public final Annotation annotation;

    public AnnotationSourceElement(Annotation annotation) {
        Intrinsics.f(annotation, "annotation");
        this.annotation = annotation;
    }

    @Override
    public SourceFile getSource() {
        SourceFile sourceFile = SourceFile.NO_SOURCE_FILE;
        Intrinsics.e(sourceFile, "NO_SOURCE_FILE");
        return sourceFile;
    }

    public final Annotation getAnnotation() {
        return this.annotation;
    }
}
