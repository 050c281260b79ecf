/*
 * Each resolve method returns its argument unchanged, typed as the matching resolver; the create
 * methods wrap a class, or a class and a name, in a keyed item. getTypeName renders the first
 * generic interface of an object's runtime class.
 */
package unnamed;

public class v65 {

	public ClassResolver resolveClass(ClassSource source) { return source; }

	public KeyedItem createByClass(Class element) { return new ClassKeyedItem(element); }

	public NamedKeyed createByClassName(Class context, String identifier) { return new NamedKeyedItem(context, identifier); }

	public FieldResolver resolveField(FieldSource source) { return source; }

	public MethodResolver resolveMethod(MethodSource source) { return source; }

	public ConstructorResolver resolveConstructor(ConstructorSource source) { return source; }

	public ParameterResolver resolveParameter(ParameterSource source) { return source; }

	public TypeResolver resolveType(TypeSource source) { return source; }

	public String getTypeName(TypeHolder type) {
		// Index 0 throws ArrayIndexOutOfBoundsException when the runtime class implements no
		// interface; the stripped prefix is 21 characters long, so
		// "kotlin.jvm.functions.Function1" becomes "Function1".
		String name = type.getClass().getGenericInterfaces()[0].toString();

		// drops the "kotlin.jvm.functions." prefix
		if (name.startsWith("kotlin.jvm.functions.")) return name.substring(21);
		else return name;
	}

	public String getTypeNameOf(c93 lambda) {
		return getTypeName(lambda);
	}
}
