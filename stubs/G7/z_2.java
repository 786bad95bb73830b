package G7;

/**
 * Stands for the serialization exception the decoder throws (R8-renamed): a RuntimeException with a message;
 * the int is an R8 constructor tag.
 */
public class z_2 extends IllegalArgumentException {
    public z_2(String message) {
        super(message);
    }

    public z_2(String message, int tag) {
        super(message);
    }
}
