/*
 * Room maps each instance to a row of the payment table; PaymentDao inserts rows, empties the
 * table and reads back the first row as LiveData.
 */
package payment;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The payment numbers and texts last fetched from the server, cached in the payment table.
 */
@Entity(tableName = "payment")
public class PaymentEntity {
    /**
     * Left at 0 by the constructor; with autoGenerate, Room assigns the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String bkashNumber;
    public String nagadNumber;
    public String rocketNumber;
    public String addmoney;
    public String roomid;
    public String matchjoin;

    public PaymentEntity(String bkashNumber, String nagadNumber, String rocketNumber,
                         String addmoney, String roomid, String matchjoin) {
        this.bkashNumber = bkashNumber;
        this.nagadNumber = nagadNumber;
        this.rocketNumber = rocketNumber;
        this.addmoney = addmoney;
        this.roomid = roomid;
        this.matchjoin = matchjoin;
    }
}
