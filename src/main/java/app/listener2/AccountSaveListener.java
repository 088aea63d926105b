/*
 * Success handler for a user registration call that builds a TTAccount from the returned profile
 * id, name, avatar and token, then stores it through the account repository singleton.
 */
package app.listener2;

import com.evvotro.tellotalksdk_rider.entities.TTAccount;
import com.evvotro.tellotalksdk_rider.entities.repository.TTAccountRepository;
import com.evvotro.tellotalksdk_rider.listeners.OnSuccessListener;
import com.evvotro.tellotalksdk_rider.network.module.RegisterUserObject;

public final class AccountSaveListener implements OnSuccessListener {
    static {
        AccountSaveListener accountSaveListener = new AccountSaveListener();
        INSTANCE = accountSaveListener;
    }

    @Override
    public final void onSuccess(Object response) {
        // The cast throws ClassCastException if the response is a non-null object of another type.
        RegisterUserObject jo = (RegisterUserObject) response;
        // A null response is ignored, so no account is inserted.
        if (jo != null) {
            TTAccount account = new TTAccount(jo.getProfileId(), jo.getName(), jo.getAvatar(), jo.getTokenId());
            TTAccountRepository.getInstance().insertAccount(account);
        }
    }

    public static final AccountSaveListener INSTANCE;
}
