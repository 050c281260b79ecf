/*
 * Holds fifteen numbered groups of fixed values, each with a shape, a size, a text value, an
 * offset and a color, and exposes every one through a getter on one shared instance. Shapes come
 * from so6.a.a() or so6.a.b() and colors from so6.a.c() or so6.a.d(). Sizes and offsets come from
 * we6.d on a double, and text values from we6.f on an int. Only comp4Offset is built in a static
 * block rather than set directly. All values are static and final, so each getter returns the same
 * value for the life of the class.
 */
package unnamed;

public final class ComponentDefaults {
	/**
	 * INSTANCE is created before the fields below are initialized. This does no harm because the
	 * object holds no state, and its getters read the static fields when called, not at
	 * construction.
	 */
	public static final ComponentDefaults INSTANCE = new ComponentDefaults();

	/**
	 * Groups 1 to 3 share the so6.a.b() shape and the so6.a.d() color. Their size steps 24, 20,
	 * 16, their text 16, 14, 12, and their offset 0.5, 0.2, 0.4.
	 */
	public static final xb2 comp1Shape = so6.a.b();
	public static final long comp1Size = we6.d(24.0);
	public static final long comp1Text = we6.f(16);
	public static final long comp1Offset = we6.d(0.5);
	public static final z22 comp1Color = so6.a.d();

	public static final xb2 comp2Shape = so6.a.b();
	public static final long comp2Size = we6.d(20.0);
	public static final long comp2Text = we6.f(14);
	public static final long comp2Offset = we6.d(0.2);
	public static final z22 comp2Color = so6.a.d();

	public static final xb2 comp3Shape = so6.a.b();
	public static final long comp3Size = we6.d(16.0);
	public static final long comp3Text = we6.f(12);
	public static final long comp3Offset = we6.d(0.4);
	public static final z22 comp3Color = so6.a.d();

	/**
	 * Groups 4 to 9 and group 13 use the other shape, so6.a.a(), with the so6.a.d() color. Across
	 * groups 4 to 9 the size falls 64, 52, 44, 40, 36, 32 and the text 57, 45, 36, 32, 28, 24.
	 */
	public static final xb2 comp4Shape = so6.a.a();
	public static final long comp4Size = we6.d(64.0);

	public static final long comp4Text = we6.f(57);
	/**
	 * Declared blank final, so it must be assigned exactly once, in the static block below. The
	 * compiler rejects reading it by simple name before that assignment.
	 */
	public static final long comp4Offset;

	static {
		// Static initializers run in textual order, so this block runs after comp4Text and before
		// comp4Color. That way comp4Offset is set before any later initializer could read it.
		long tracking = we6.d(0.2);
		we6.b(tracking);
		// Same unit type as 0.2, with the value negated.
		comp4Offset = we6.i(ve6.f(tracking), -ve6.h(tracking));
	}

	public static final z22 comp4Color = so6.a.d();

	/**
	 * Groups 5 to 9 and 13 all use an offset of 0.0, unlike group 4, which uses the negated 0.2
	 * value.
	 */
	public static final xb2 comp5Shape = so6.a.a();
	public static final long comp5Size = we6.d(52.0);
	public static final long comp5Text = we6.f(45);
	public static final long comp5Offset = we6.d(0.0);
	public static final z22 comp5Color = so6.a.d();

	public static final xb2 comp6Shape = so6.a.a();
	public static final long comp6Size = we6.d(44.0);
	public static final long comp6Text = we6.f(36);
	public static final long comp6Offset = we6.d(0.0);
	public static final z22 comp6Color = so6.a.d();

	public static final xb2 comp7Shape = so6.a.a();
	public static final long comp7Size = we6.d(40.0);
	public static final long comp7Text = we6.f(32);
	public static final long comp7Offset = we6.d(0.0);
	public static final z22 comp7Color = so6.a.d();

	public static final xb2 comp8Shape = so6.a.a();
	public static final long comp8Size = we6.d(36.0);
	public static final long comp8Text = we6.f(28);
	public static final long comp8Offset = we6.d(0.0);
	public static final z22 comp8Color = so6.a.d();

	public static final xb2 comp9Shape = so6.a.a();
	public static final long comp9Size = we6.d(32.0);
	public static final long comp9Text = we6.f(24);
	public static final long comp9Offset = we6.d(0.0);
	public static final z22 comp9Color = so6.a.d();

	/**
	 * Groups 10 to 12, 14 and 15 pair the so6.a.b() shape with the so6.a.c() color.
	 */
	public static final xb2 comp10Shape = so6.a.b();
	public static final long comp10Size = we6.d(20.0);
	public static final long comp10Text = we6.f(14);
	public static final long comp10Offset = we6.d(0.1);
	public static final z22 comp10Color = so6.a.c();

	/**
	 * Groups 11 and 12 differ only in the text value, 12 versus 11.
	 */
	public static final xb2 comp11Shape = so6.a.b();
	public static final long comp11Size = we6.d(16.0);
	public static final long comp11Text = we6.f(12);
	public static final long comp11Offset = we6.d(0.5);
	public static final z22 comp11Color = so6.a.c();

	public static final xb2 comp12Shape = so6.a.b();
	public static final long comp12Size = we6.d(16.0);
	public static final long comp12Text = we6.f(11);
	public static final long comp12Offset = we6.d(0.5);
	public static final z22 comp12Color = so6.a.c();

	/**
	 * Group 13 continues the descending steps of groups 4 to 9: size 28 after 32, text 22 after
	 * 24.
	 */
	public static final xb2 comp13Shape = so6.a.a();
	public static final long comp13Size = we6.d(28.0);
	public static final long comp13Text = we6.f(22);
	public static final long comp13Offset = we6.d(0.0);
	public static final z22 comp13Color = so6.a.d();

	/**
	 * Group 14 matches group 1 in shape, size and text, but has offset 0.2 and the so6.a.c()
	 * color.
	 */
	public static final xb2 comp14Shape = so6.a.b();
	public static final long comp14Size = we6.d(24.0);
	public static final long comp14Text = we6.f(16);
	public static final long comp14Offset = we6.d(0.2);
	public static final z22 comp14Color = so6.a.c();

	/**
	 * Group 15 equals group 10 in all five values. They are set by separate lines, so editing one
	 * group leaves the other unchanged.
	 */
	public static final xb2 comp15Shape = so6.a.b();
	public static final long comp15Size = we6.d(20.0);
	public static final long comp15Text = we6.f(14);
	public static final long comp15Offset = we6.d(0.1);
	public static final z22 comp15Color = so6.a.c();

	/**
	 * Each getter returns its static field directly, so reading through INSTANCE or through the
	 * field gives the same value.
	 */
	public final xb2 getComp1Shape() {
		return comp1Shape;
	}

	public final long getComp1Size() {
		return comp1Size;
	}

	public final long getComp1Text() {
		return comp1Text;
	}

	public final long getComp1Offset() {
		return comp1Offset;
	}

	public final z22 getComp1Color() {
		return comp1Color;
	}

	public final xb2 getComp2Shape() {
		return comp2Shape;
	}

	public final long getComp2Size() {
		return comp2Size;
	}

	public final long getComp2Text() {
		return comp2Text;
	}

	public final long getComp2Offset() {
		return comp2Offset;
	}

	public final z22 getComp2Color() {
		return comp2Color;
	}

	public final xb2 getComp3Shape() {
		return comp3Shape;
	}

	public final long getComp3Size() {
		return comp3Size;
	}

	public final long getComp3Text() {
		return comp3Text;
	}

	public final long getComp3Offset() {
		return comp3Offset;
	}

	public final z22 getComp3Color() {
		return comp3Color;
	}

	public final xb2 getComp4Shape() {
		return comp4Shape;
	}

	public final long getComp4Size() {
		return comp4Size;
	}

	public final long getComp4Text() {
		return comp4Text;
	}

	public final long getComp4Offset() {
		return comp4Offset;
	}

	public final z22 getComp4Color() {
		return comp4Color;
	}

	public final xb2 getComp5Shape() {
		return comp5Shape;
	}

	public final long getComp5Size() {
		return comp5Size;
	}

	public final long getComp5Text() {
		return comp5Text;
	}

	public final long getComp5Offset() {
		return comp5Offset;
	}

	public final z22 getComp5Color() {
		return comp5Color;
	}

	public final xb2 getComp6Shape() {
		return comp6Shape;
	}

	public final long getComp6Size() {
		return comp6Size;
	}

	public final long getComp6Text() {
		return comp6Text;
	}

	public final long getComp6Offset() {
		return comp6Offset;
	}

	public final z22 getComp6Color() {
		return comp6Color;
	}

	public final xb2 getComp7Shape() {
		return comp7Shape;
	}

	public final long getComp7Size() {
		return comp7Size;
	}

	public final long getComp7Text() {
		return comp7Text;
	}

	public final long getComp7Offset() {
		return comp7Offset;
	}

	public final z22 getComp7Color() {
		return comp7Color;
	}

	public final xb2 getComp8Shape() {
		return comp8Shape;
	}

	public final long getComp8Size() {
		return comp8Size;
	}

	public final long getComp8Text() {
		return comp8Text;
	}

	public final long getComp8Offset() {
		return comp8Offset;
	}

	public final z22 getComp8Color() {
		return comp8Color;
	}

	public final xb2 getComp9Shape() {
		return comp9Shape;
	}

	public final long getComp9Size() {
		return comp9Size;
	}

	public final long getComp9Text() {
		return comp9Text;
	}

	public final long getComp9Offset() {
		return comp9Offset;
	}

	public final z22 getComp9Color() {
		return comp9Color;
	}

	public final xb2 getComp10Shape() {
		return comp10Shape;
	}

	public final long getComp10Size() {
		return comp10Size;
	}

	public final long getComp10Text() {
		return comp10Text;
	}

	public final long getComp10Offset() {
		return comp10Offset;
	}

	public final z22 getComp10Color() {
		return comp10Color;
	}

	public final xb2 getComp11Shape() {
		return comp11Shape;
	}

	public final long getComp11Size() {
		return comp11Size;
	}

	public final long getComp11Text() {
		return comp11Text;
	}

	public final long getComp11Offset() {
		return comp11Offset;
	}

	public final z22 getComp11Color() {
		return comp11Color;
	}

	public final xb2 getComp12Shape() {
		return comp12Shape;
	}

	public final long getComp12Size() {
		return comp12Size;
	}

	public final long getComp12Text() {
		return comp12Text;
	}

	public final long getComp12Offset() {
		return comp12Offset;
	}

	public final z22 getComp12Color() {
		return comp12Color;
	}

	public final xb2 getComp13Shape() {
		return comp13Shape;
	}

	public final long getComp13Size() {
		return comp13Size;
	}

	public final long getComp13Text() {
		return comp13Text;
	}

	public final long getComp13Offset() {
		return comp13Offset;
	}

	public final z22 getComp13Color() {
		return comp13Color;
	}

	public final xb2 getComp14Shape() {
		return comp14Shape;
	}

	public final long getComp14Size() {
		return comp14Size;
	}

	public final long getComp14Text() {
		return comp14Text;
	}

	public final long getComp14Offset() {
		return comp14Offset;
	}

	public final z22 getComp14Color() {
		return comp14Color;
	}

	public final xb2 getComp15Shape() {
		return comp15Shape;
	}

	public final long getComp15Size() {
		return comp15Size;
	}

	public final long getComp15Text() {
		return comp15Text;
	}

	public final long getComp15Offset() {
		return comp15Offset;
	}

	public final z22 getComp15Color() {
		return comp15Color;
	}

}
