/*
 * Prepares Kotlin types by rebuilding captured and intersection constructors. prepareType unwraps
 * a KotlinType and passes a simple type through approximateCapturedType, or a flexible type
 * through it on both bounds. It then passes the result, the original unwrapped type and a
 * PrepareTypeReference to itself to a final call. The captured branch stores a new-style
 * constructor on the captured constructor it receives, so later calls see and reuse it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;

public abstract class TypePreparer extends AbstractTypePreparer {

    /**
     * Stateless default with one shared instance.
     */
    public static final class Default extends TypePreparer {
        public static final Default INSTANCE = new Default();
    }

    public final SimpleType approximateCapturedType(SimpleType simpleType) {
        TypeConstructor constructor = simpleType.M0();
        UnwrappedType lowerType = null;
        IntersectionTypeConstructor newIntersection = null;
        // For a captured constructor, the lower type is taken only from a projection with
        // IN_VARIANCE variance. Otherwise the lower type stays null.
        if (constructor instanceof CapturedTypeConstructor) {
            CapturedTypeConstructor capturedConstructor = (CapturedTypeConstructor) constructor;
            TypeProjection projection = capturedConstructor.d();
            if (projection.c() != Variance.IN_VARIANCE) {
                projection = null;
            }
            if (projection != null) {
                KotlinType projectionType = projection.b();
                if (projectionType != null) {
                    lowerType = projectionType.P0();
                }
            }
            // The new-style constructor is created only when none is stored yet. Its supertypes
            // are the old supertypes, each passed through P0.
            if (capturedConstructor.g() == null) {
                TypeProjection projection2 = capturedConstructor.d();
                Iterable supertypes = (Iterable) capturedConstructor.f();
                ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(supertypes, 10));
                for (KotlinType supertype : (Iterable<KotlinType>) supertypes) {
                    arrayList.add(supertype.P0());
                }
                // Stores the new constructor on the captured constructor, which changes state
                // shared by every later call on the same constructor.
                capturedConstructor.i(new NewCapturedTypeConstructor(projection2, arrayList, null, 4, null));
            }
            CaptureStatus captureStatus = CaptureStatus.FOR_SUBTYPING;
            NewCapturedTypeConstructor newConstructor = capturedConstructor.g();
            Intrinsics.c(newConstructor);
            // The result always uses CaptureStatus.FOR_SUBTYPING and keeps L0 and N0 from the
            // input type.
            SimpleType simpleType2 = new NewCapturedType(captureStatus, newConstructor, lowerType, simpleType.L0(), simpleType.N0(), false, 32, null);
            return simpleType2;
        } else if (constructor instanceof IntersectionTypeConstructor) {
            // An intersection is rebuilt only when N0 is true for the input type. Otherwise the
            // input is returned unchanged.
            if (simpleType.N0()) {
                IntersectionTypeConstructor intersectionConstructor = (IntersectionTypeConstructor) constructor;
                Iterable iterable = (Iterable) intersectionConstructor.f();
                ArrayList arrayList2 = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
                // z records whether there was at least one component. An empty intersection
                // therefore keeps the original constructor instead of building a new one.
                boolean z = false;
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    arrayList2.add(TypeUtils.w((KotlinType) it.next()));
                    z = true;
                }
                if (z) {
                    KotlinType alternative = intersectionConstructor.h();
                    newIntersection = new IntersectionTypeConstructor(arrayList2).l(alternative != null ? TypeUtils.w(alternative) : null);
                }
                // Returns g() of the rebuilt constructor, or of the original constructor when
                // nothing was rebuilt.
                return (newIntersection != null ? newIntersection : intersectionConstructor).g();
            }
            return simpleType;
        } else {
            // Any other kind of constructor passes through unchanged.
            return simpleType;
        }
    }

    @Override
    public UnwrappedType prepareType(KotlinTypeMarker type) {
        UnwrappedType prepared;
        Intrinsics.f(type, "type");
        if (type instanceof KotlinType) {
            UnwrappedType unwrapped = ((KotlinType) type).P0();
            if (unwrapped instanceof SimpleType) {
                prepared = approximateCapturedType((SimpleType) unwrapped);
            } else if (unwrapped instanceof FlexibleType) {
                FlexibleType flexible = (FlexibleType) unwrapped;
                SimpleType approximateCapturedType = approximateCapturedType(flexible.U0());
                SimpleType approximateCapturedType2 = approximateCapturedType(flexible.V0());
                // The comparison is by reference. A new flexible type is built only when at least
                // one bound came back as a different object; otherwise the unwrapped type is
                // reused.
                if (approximateCapturedType != flexible.U0() || approximateCapturedType2 != flexible.V0()) {
                    prepared = KotlinTypeFactory.d(approximateCapturedType, approximateCapturedType2);
                } else {
                    prepared = unwrapped;
                }
            } else {
                // An unwrapped type that is neither simple nor flexible is rejected.
                throw new NoWhenBranchMatchedException();
            }
            // Every successful path ends here, with both the prepared type and the original
            // unwrapped type.
            return TypeWithEnhancementKt.c(prepared, unwrapped, new PrepareTypeReference(this));
        }
        // Any input that is not a KotlinType fails with IllegalArgumentException.
        throw new IllegalArgumentException("Failed requirement.".toString());
    }
}
