/*
 * Supplies random request codes from one static Random shared by all instances; java.util.Random
 * allows concurrent use, so the instances need no locking.
 */
package unnamed;

import java.util.Random;

/**
 * Makes a random request code from 0x10000 up to Integer.MAX_VALUE, clear of the small codes that
 * apps pick themselves.
 */
public final class RequestCodeGenerator extends LambdaBase implements Invokable {
    private static final Random RANDOM = new Random();

    public RequestCodeGenerator(int arity) {
        super(arity);
    }

    @Override
    public Object invoke() {
        // The bound is 2147483647 - 65536 + 1 = 2147418112, so nextInt gives 0 to 2147418111.
        // Adding 65536 then gives 65536 to 2147483647, with no overflow.
        return RANDOM.nextInt(Integer.MAX_VALUE - 0x10000 + 1) + 0x10000;
    }
}
