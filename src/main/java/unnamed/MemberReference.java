/*
 * Abstract ReferenceBase subclass whose constructor passes all five arguments unchanged to the
 * superclass.
 */
package unnamed;

public abstract class MemberReference extends ReferenceBase {
    public MemberReference(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }
}
