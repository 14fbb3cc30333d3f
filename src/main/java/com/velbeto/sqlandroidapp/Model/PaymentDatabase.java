/*
 * Room database for the single payment table, stored as payment_database and opened lazily as one
 * instance for the whole process. Callers read and replace the cached payment row through the DAO
 * it exposes.
 */
package com.velbeto.sqlandroidapp.Model;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import payment.PaymentDao;
import payment.PaymentEntity;

@Database(entities = {PaymentEntity.class}, version = 1, exportSchema = false)
public abstract class PaymentDatabase extends RoomDatabase {
    private static volatile PaymentDatabase instance;

    public abstract PaymentDao paymentDao();

    // Double-checked locking. Because the field is volatile, the unlocked first check can skip the
    // lock once the database is built. The second check, inside the lock, stops two threads that
    // both saw null from each building a database. Using the application context keeps an activity
    // from being held by the instance.
    public static PaymentDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (PaymentDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(),
                            PaymentDatabase.class, "payment_database").build();
                }
            }
        }
        return instance;
    }
}
