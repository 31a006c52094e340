/*
 * Base for function objects bound to a receiver; the arity stays in LambdaBase, while the owner
 * class, method name, JVM signature and flags kept here identify the referenced method.
 */
package unnamed;

/**
 * A function that stands for a method of a receiver, with the owner class, name and JVM
 * signature of that method.
 */
public abstract class FunctionReferenceBase extends LambdaBase {
    /**
     * The bound object that the method is called on.
     */
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;

    public FunctionReferenceBase(int arity, Object receiver, Class owner, String name, String signature, int flags, int syntheticFlags) {
        super(arity);
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }
}
