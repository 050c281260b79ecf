/*
 * Base for wrappers around java.lang.reflect types, with equality and hashing delegated to the
 * wrapped Type. findAnnotation scans getAnnotations in order and returns the first annotation
 * whose class id maps to the requested qualified name, or null when none matches. The companion
 * picks the concrete wrapper by inspecting the Type.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Iterator;

public abstract class ReflectJavaType implements JavaAnnotatedType {
    public static final Companion COMPANION = new Companion(null);

    public abstract Type getReflectType();

    @Override
    public AnnotationElement findAnnotation(QualifiedName fqName) {
        Object obj;
        Intrinsics.f(fqName, "fqName");
        Iterator it = ((Iterable) getAnnotations()).iterator();
        while (true) {
            if (!it.hasNext()) {
                // Returns null both when there are no annotations and when none of them matches.
                obj = null;
                break;
            }
            Object next = it.next();
            // An annotation with no class id is compared as null rather than skipped.
            ClassIdentifier classId = ((AnnotationElement) next).getClassId();
            if (Intrinsics.a(classId != null ? classId.asQualifiedName() : null, fqName)) {
                obj = next;
                break;
            }
        }
        return (AnnotationElement) obj;
    }

    public boolean equals(Object obj) {
        return (obj instanceof ReflectJavaType) && Intrinsics.a(getReflectType(), ((ReflectJavaType) obj).getReflectType());
    }

    public int hashCode() {
        return getReflectType().hashCode();
    }

    public String toString() {
        return getClass().getName() + ": " + getReflectType();
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final ReflectJavaType create(Type type) {
            Intrinsics.f(type, "type");
            // The checks run in order: primitive classes first, then generic arrays and array
            // classes, then wildcards. Everything else becomes a classifier wrapper. For example,
            // int.class takes the primitive branch and int[].class takes the array branch.
            return ((type instanceof Class) && ((Class) type).isPrimitive()) ? new PrimitiveReflectType((Class) type) : ((type instanceof GenericArrayType) || ((type instanceof Class) && ((Class) type).isArray())) ? new ArrayReflectType(type) : type instanceof WildcardType ? new WildcardReflectType((WildcardType) type) : new ClassifierReflectType(type);
        }
    }
}
