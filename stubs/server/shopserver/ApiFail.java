// Part of the stand-in for the shop's API hosts (*.example), which cannot be reached here: a
// failed call, answered as {"code":CODE,"msg":MESSAGE}.
package shopserver;

/**
 * Thrown by handlers. The code is 0 unless given; HpGo treats 401 as "not logged in".
 */
public class ApiFail extends RuntimeException {
    private static final long serialVersionUID = 1L;

    private final int code;

    public ApiFail(String msg) {
        this(0, msg);
    }

    public ApiFail(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public int code() {
        return code;
    }
}
