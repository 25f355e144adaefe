package listener;

/**
 * Outcome of a third-party (Google / Facebook) sign-in.
 */
public interface ThirdLoginListener {
    void onError(String errorMsg);

    void onCancel();

    /**
     * Values the account does not give arrive as empty strings, not null.
     */
    void onAuthSuccess(String bindId, String userName, String avatar, String email, String firstName, String lastName);
}
