/*
 * Lazily created singleton that writes the account through DaoManager's TTAccountDao.
 */
package com.evvotro.tellotalksdk_rider.entities.repository;

import com.evvotro.tellotalksdk_rider.entities.TTAccount;

/** The signed-up chat account kept in the SDK's database. */
public class TTAccountRepository {
    private static TTAccountRepository instance;

    public static TTAccountRepository getInstance() {
        if (instance == null)
            instance = new TTAccountRepository();
        return instance;
    }

    /**
     * Each call fetches DaoManager again, so the write follows the current application's database.
     */
    public void insertAccount(TTAccount account) {
        DaoManager.getInstance().getAccountDao().insertAccount(account);
    }
}
