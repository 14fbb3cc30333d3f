package payment;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

@Dao
public interface PaymentDao {
    @Insert
    void insert(PaymentEntity paymentEntity);

    @Query("DELETE FROM payment")
    void deleteAll();

    /** The cached row, or null while the table is empty. */
    @Query("SELECT * FROM payment LIMIT 1")
    LiveData<PaymentEntity> getApi();
}
