/*
 * Stores Insights events in the SQLite table INS_EVENT and reads them back in batches for sending.
 * get creates one shared instance on first use, opening a writable database and a Gson that later
 * calls reuse. insert serialises metadata and context information to JSON and stamps a UTC
 * creation time. findBatchToSend rebuilds InsightsEvent objects from rows, halving the batch
 * whenever the size check rejects it. delete removes rows by each event's local id once they have
 * been sent.
 */
package jump.bdd;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import jump.insights.models.api.InsightsEvent;
import jump.insights.models.api.InsightsMetadata;
import jump.insights.models.api.JKEvent;
import jump.insights.models.track.categories.JKCategory;
import jump.insights.models.track.events.JKEventSpecification;
import jump.insights.utilities.Utilities;
import jump.libs.gson.Gson;
import jump.utilities.Logger;

public class EventsService {

    /**
     * The database, manager and Gson are static, so they are shared by the single instance and set
     * only inside get.
     */
    private static SQLiteDatabase database;
    private static JumpKitDatabaseManager databaseManager;
    private static EventsService instance;
    private SimpleDateFormat dateFormat;
    private static Gson gson;

    private EventsService() {
        // SimpleDateFormat only counts milliseconds, so six fraction digits are the milliseconds
        // followed by "000": 123 ms prints as "123000" microseconds. Times are in UTC.
        this.dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'000'");
        this.dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

    }

    /**
     * Only the first call uses its context; later calls return the same instance and ignore the
     * argument.
     */
    public static EventsService get(Context context) {
        if (instance == null) {
            databaseManager = JumpKitDatabaseManager.getInstance(context);
            database = databaseManager.getWritableDatabase();
            instance = new EventsService();
            gson = new Gson();
        }
        return instance;
    }

    public void deleteAll() {
        database.delete("INS_EVENT", null, new String[0]);
    }

    public void insert(JKEvent event, InsightsMetadata metadata) {
        if (event == null) {
            return;
        }

        ContentValues values = new ContentValues();
        values.put("category", event.getCategory());
        values.put("eventType", event.getEvent());
        // The timestamp is taken at insert time, not at the time the event occurred.
        values.put("createdAt", dateFormat.format(new Date().getTime()));
        values.put("metadata", gson.toJson(metadata));

        // The column is written only when context information exists; findBatchToSend checks for
        // null to match.
        if (event.getContextInformation() != null) {
            values.put("contextInformation", gson.toJson(event.getContextInformation()));
        }

        // NOTE: inserting row
        database.insert("INS_EVENT", null, values);
        Logger.log(Logger.Section.INSIGHTS, "Event is accepted: " + event.category + " event " + event.event + " values " + values, Logger.LogType.PUBLIC);
    }

    /**
     * A null size makes the overload below fall back to Utilities.MAX_RECORDS_NUMBER.
     */
    public List<InsightsEvent> findBatchToSend() {
        return findBatchToSend(null);
    }

    /**
     * Matches on the local id that findBatchToSend copied from the row's id column, so only events
     * read from this table can be deleted this way.
     */
    public void delete(InsightsEvent event) {
        database.delete("INS_EVENT", "id=?", new String[]{String.valueOf(event.getLocalId())});
    }
    public void delete(List<InsightsEvent> sent) {

        for (InsightsEvent event : sent) {

            database.delete("INS_EVENT", "id=?", new String[]{String.valueOf(event.getLocalId())});
        }
    }


    /**
     * @param size value of the batch to send
     * @return list of the valid events to sent
     */
    public List<InsightsEvent> findBatchToSend(Integer size) {
        if (size == null) {
            size = Utilities.MAX_RECORDS_NUMBER;
        }

        Logger.log(Logger.Section.INSIGHTS, "insert inside. finde batch to send called", Logger.LogType.DEBUG);
        String[] columns = {"id", "category", "eventType", "contextInformation", "createdAt", "metadata"};
        // The size is passed as the SQL LIMIT. There is no selection or ORDER BY, so the rows
        // returned are whatever the database yields first.
        Cursor cursor = database.query("INS_EVENT", columns, null, null, null, null, null, Integer.toString(size));
        List<InsightsEvent> events = new ArrayList<>();

        // On an empty table, moveToFirst leaves the cursor after the last row, so an empty list is
        // returned and the cursor is closed.
        cursor.moveToFirst();
        if (cursor.isAfterLast()) {
            if (!cursor.isClosed()) {
                cursor.close();
            }
            return events;
        }

        do {
            // eventType holds the integer event code. The category is rebuilt from the
            // specification instead of being read from the stored category column.
            JKEventSpecification specification = JKEventSpecification.Utils.fromCode(cursor.getInt(cursor.getColumnIndex("eventType")));
            InsightsEvent event = new InsightsEvent();
            event.setEvent(specification.getCode());
            event.setCategory(JKCategory.fromEvent(specification).getCode());
            event.setLocalId(cursor.getInt(cursor.getColumnIndex("id")));
            event.setMetadataFromString(cursor.getString(cursor.getColumnIndex("metadata")));

            String contextInfo = cursor.getString(cursor.getColumnIndex("contextInformation"));

            if (contextInfo != null) {
                event.setContextInformation(JKEvent.parseContextInformation(specification.getCode(), contextInfo), event.getCategory());
            }

            events.add(event);
            Logger.log(Logger.Section.INSIGHTS, "Event context info for " + event.getEvent() + " " + event.getContextInformation(), Logger.LogType.DEBUG);
        } while (cursor.moveToNext());

        Logger.log(Logger.Section.INSIGHTS, "Events to sends ~> " + gson.toJson(events), Logger.LogType.DEBUG);

        if (!cursor.isClosed()) {
            cursor.close();
        }

        // If the size check rejects the list, the query is retried with half as many rows. For
        // example, a rejected batch of 100 leads to a query with LIMIT 50, and 50 to 25, until a
        // batch passes.
        if (Utilities.isValidInsightsSize(events)) {
            return events;
        } else {
            return findBatchToSend(events.size() / 2);
        }
    }
}
