// Stand-in for the ads SDK's load error: a code and a message.
package N0;

public final class m_2 {
    public final int code;
    public final String message;

    public m_2(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
