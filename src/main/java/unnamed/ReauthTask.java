package unnamed;

import com.brivetor.core.PlayerContext;

/**
 * Signs in again with the stored account (taking over the session), for error 1007.
 */
public class ReauthTask {
    public ReauthCallback callback;

    public void setCallback(ReauthCallback callback) {
        this.callback = callback;
    }

    public void execute(BasePlayerActivity activity) {
        PlayerContext playerContext = activity.playerContext;
        Session session = playerContext.session;
        // true forces the login, signing the account out elsewhere. setCallback must be called
        // first.
        playerContext.api.login(session.getServer(), session.getUsername(), session.getPassword(), true, callback);
    }
}
