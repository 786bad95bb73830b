// Stand-in for the JUMP SDK's database helper (the vendor SDK is not served): the SQLite file that holds
// the INS_EVENT queue which the project's EventsService fills and drains.
package jump.bdd;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class JumpKitDatabaseManager extends SQLiteOpenHelper {
    private static final String NAME = "jumpkit.db";
    private static final int VERSION = 1;
    private static JumpKitDatabaseManager instance;

    private JumpKitDatabaseManager(Context context) {
        super(context, NAME, null, VERSION);
    }

    public static synchronized JumpKitDatabaseManager getInstance(Context context) {
        if (instance == null) {
            instance = new JumpKitDatabaseManager(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE INS_EVENT (id INTEGER PRIMARY KEY AUTOINCREMENT, category INTEGER, "
                + "eventType INTEGER, contextInformation TEXT, createdAt TEXT, metadata TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS INS_EVENT");
        onCreate(db);
    }
}
