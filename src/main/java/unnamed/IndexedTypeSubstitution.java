/*
 * Substitutes type arguments by position. parameters and arguments are parallel arrays, and a key
 * whose classifier is an sm6 receives the argument at that parameter's index. The List constructor
 * copies both lists into arrays and turns approximation off. The masked constructor forces
 * approximation off whenever bit 4 is set.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class IndexedTypeSubstitution extends hn6 {
	public final an6[] arguments;
	public final sm6[] parameters;
	public final boolean approximationEnabled;

	public IndexedTypeSubstitution(List parameters, List argumentsList) {
		this((sm6[]) ((Collection) parameters).toArray(new sm6[0]), (an6[]) ((Collection) argumentsList).toArray(new an6[0]), false, 4, null);
		lt2.f(parameters, "parameters");
		lt2.f(argumentsList, "argumentsList");
	}

	public IndexedTypeSubstitution(sm6[] parameters, an6[] arguments, boolean approximationEnabled, int defaultsMask, z71 marker) {
		this(parameters, arguments, (defaultsMask & 4) != 0 ? false : approximationEnabled);
	}

	@Override
	public boolean b() {
		return this.approximationEnabled;

	}

	// Returns the argument at the index of the matching type parameter, if any.
	@Override
	public an6 e(e83 key) {
		lt2.f(key, "key");
		kj0 classifier = key.M0().b();
		sm6 parameter = classifier instanceof sm6 ? (sm6) classifier : null;
		if (parameter == null) return null;
		int index = parameter.getIndex();
		sm6[] parameters = this.parameters;

		// An index of 5 with only 3 parameters gives null. An index in range still gives null
		// unless lt2.a accepts the k() values of the stored parameter and the key's parameter.
		return (index >= parameters.length || !lt2.a(parameters[index].k(), parameter.k())) ? null : this.arguments[index];
	}

	@Override
	public boolean f() {
		// True whenever no arguments exist, whatever the parameter count.
		return this.arguments.length == 0;
	}

	public final an6[] getArguments() {
		return this.arguments;
	}

	public final sm6[] getParameters() {
		return this.parameters;
	}

	public IndexedTypeSubstitution(sm6[] parameters, an6[] arguments, boolean approximationEnabled) {
		super();
		lt2.f(parameters, "parameters");
		lt2.f(arguments, "arguments");
		this.parameters = parameters;
		this.arguments = arguments;
		this.approximationEnabled = approximationEnabled;
		int parameterCount = parameters.length;
		int argumentCount = arguments.length;
	}
}
