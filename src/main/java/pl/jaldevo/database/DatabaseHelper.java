/*
 * Keeps the user's tickets and their seat descriptions in a local SQLite database with two tables,
 * one row per ticket and any number of place rows per ticket. The two tables are joined only by
 * the QR code string. Inserts skip tickets already past their date and any QR code already stored.
 * Reads first purge expired rows and then attach each ticket's place list. Every public operation
 * holds the same lock object and opens and closes its own database handle, so the calls can be
 * made in any order.
 */
package pl.jaldevo.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Calendar;

import pl.jaldevo.model.PlaceDescription;
import pl.jaldevo.model.PlaceDescriptions;
import pl.jaldevo.model.Ticket;

/**
 * Extends the platform's open helper, so the tables are created on first open and rebuilt when the
 * version number changes.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "jaldevo.db";
    public static final int DATABASE_VERSION = 6;

    private static final String TICKETS_TABLE = "TICKETS";

    private static final String transaction_id = "transaction_id";
    private static final String repertoire_id = "repertoire_id";
    private static final String seller_id = "seller_id";
    private static final String repertoire_date_time = "repertoire_date_time";
    private static final String title = "title";
    private static final String seller_name = "seller_name";
    private static final String address = "address";
    private static final String google_maps = "google_maps";
    private static final String qr_code = "qr_code";
    private static final String additional_description = "additional_description";
    private static final String event_url = "event_url";
    private static final String room_name = "room_name";
    private static final String room_address = "room_address";
    private static final String room_post_code = "room_post_code";
    private static final String room_city = "room_city";
    private static final String section_name = "section_name";
    private static final String sales_channel = "sales_channel";
    private static final String title_type_name = "title_type_name";
    private static final String title_type_id = "title_type_id";
    private static final String TICKET_TYPE = "type";
    private static final String owner_id = "owner_id";
    private static final String number_ticket = "number_ticket";

    private static final String is_museum = "is_museum";
    private static final String museum_date_from = "museum_date_from";
    private static final String museum_date_to = "museum_date_to";

    private static final String option_pricing = "option_pricing";

    /**
     * The table has no primary key or unique constraint. The only thing that keeps a QR code from
     * repeating is the check that insertTicket makes before it inserts.
     */
    private static final String DATABASE_CREATE ="CREATE TABLE if not exists " +
            "TICKETS(" + transaction_id + " integer, " +
            repertoire_id + " integer, " +
            seller_id + " integer, " +
            repertoire_date_time + " integer, " +
            title + " text, " +
            seller_name + " text, " +
            address + " text, " +
            google_maps + " text, " +
            qr_code + " text, "+
            additional_description + " text, " +
            event_url + " text, " +
            room_name + " text, " +
            room_address + " text, " +
            room_post_code + " text," +
            room_city + " text," +
            section_name + " text," +
            sales_channel + " integer," +
            title_type_id + " integer, " +
            title_type_name + " text, " +
            TICKET_TYPE + " integer, " +
            owner_id +" integer, " +
            number_ticket + " integer, " +
            is_museum + " integer, " +
            museum_date_from + " integer, " +
            museum_date_to + " integer, " +
            option_pricing + " text)";

    private static final String PLACES_TABLE = "PLACES_DESCRIPTIONS";
    private static final String place_description = "place_description";
    private static final String tickets_count = "tickets_count";

    /**
     * Place rows have no key of their own. They belong to a ticket only through qr_code, and a
     * ticket may have zero or more of them.
     */
    private static final String PLACES_CREATE ="CREATE TABLE if not exists " +
            PLACES_TABLE + "(" +
            qr_code + " text, "+
            place_description +" text, " +
            section_name + " text, " +
            tickets_count + " integer, " +
            option_pricing + " text)";

    public DatabaseHelper(Context context)
    {
        // Raising DATABASE_VERSION triggers onUpgrade.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    public void onCreate(SQLiteDatabase db)
    {
        db.execSQL(DATABASE_CREATE);
        db.execSQL(PLACES_CREATE);
    }

    /**
     * Any version change drops both tables and recreates them empty. Stored tickets are not
     * migrated, so they are gone until they are inserted again.
     */
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
        db.execSQL("DROP TABLE IF EXISTS "+TICKETS_TABLE);
        db.execSQL("DROP TABLE IF EXISTS "+PLACES_TABLE);

        db.execSQL(DATABASE_CREATE);
        db.execSQL(PLACES_CREATE);
    }

    /**
     * Every public method synchronizes on this object. Java monitors are reentrant, so the nested
     * calls (insertTicket into checkIfTicketIsInDatabase, readers into deleteOutOfDateTickets) do
     * not block themselves.
     */
    private static final String dbLock = "dblock";
    private static final String ORDER_BY = "";

    /**
     * Deletes the place rows first and the tickets second. Once the ticket rows are gone, the
     * user's QR codes can no longer be found, and their place rows would be left behind. If the
     * user has no tickets, nothing is deleted.
     */
    public void clearTicketsById(int userId){
        synchronized (dbLock) {
            SQLiteDatabase db = getWritableDatabase();
            String placesSelectQuery = "SELECT qr_code FROM " + TICKETS_TABLE + " WHERE " + owner_id + "=?";
            Cursor cursor = db.rawQuery(placesSelectQuery, new String[]{userId + ""});

            if (cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {
                    // The column index is looked up by name. This works because the query selects
                    // qr_code itself.
                    String qrCode = cursor.getString(cursor.getColumnIndex(qr_code));
                    placesSelectQuery = "DELETE FROM " + PLACES_TABLE + " WHERE " + qr_code + "=?";
                    db.execSQL(placesSelectQuery, new String[]{qrCode});
                    cursor.moveToNext();
                }
                cursor.close();

                String selectQuery = "DELETE FROM " + TICKETS_TABLE + " WHERE " + owner_id + "=?";
                db.execSQL(selectQuery, new String[]{userId + ""});
                db.close();
            }else {
                db.close();
            }
        }
    }

    // One week in milliseconds
    private static final long INTERVAL = 60*60*1000*24*7;
    /**
     * Worked example: with now at 1,000,000,000,000 ms, the cutoff is (1,000,000,000,000 -
     * 604,800,000) / 1000 = 999,395,200 seconds. A concert row at 999,000,000 is deleted, and one
     * at 999,500,000 stays.
     */
    private void deleteOutOfDateTickets(){
        synchronized (dbLock) {
            SQLiteDatabase db = getWritableDatabase();
            String selectQuery = "DELETE FROM " + TICKETS_TABLE + " WHERE (CASE WHEN " + is_museum + "=1 THEN "
                    + museum_date_to + " ELSE " + repertoire_date_time + " END)<CAST(? AS INTEGER)";
            // Stored dates are seconds, so the cutoff is now minus one week, divided by 1000. The
            // result is cast to int to match the int values written in insertTicket. Museum rows
            // are judged by museum_date_to, all other rows by repertoire_date_time.
            db.execSQL(selectQuery, new String[]{(int)((Calendar.getInstance().getTimeInMillis() - INTERVAL)/1000)+""});
            // Closing here means the callers, which run right after this, must get a new handle
            // from the helper.
            db.close();
        }
    }

    /**
     * Returns quietly in two cases: when the ticket is already expired, and when a row with its QR
     * code exists. In the second case the stored row and its places are left unchanged.
     */
    public void insertTicket(Ticket ticket, int userId){
        if(isOutOfDate(ticket)){
            return;
        }
        synchronized (dbLock) {
            // Holding the lock from the existence check through the inserts stops another caller
            // in this process from adding the same QR code in between.
            if (!checkIfTicketIsInDatabase(ticket)) {

                // checkIfTicketIsInDatabase has just closed its handle, so a fresh writable one is
                // opened here.
                SQLiteDatabase database = this.getWritableDatabase();
                ContentValues values = new ContentValues();
                values.put(transaction_id, ticket.transactionId);
                values.put(repertoire_id, ticket.repertoireId);
                values.put(seller_id, ticket.sellerId);
                values.put(repertoire_date_time, ticket.repertoireDateTime);
                values.put(title, ticket.title);
                values.put(seller_name, ticket.sellerName);
                values.put(address, ticket.address);
                values.put(google_maps, ticket.googleMaps);
                values.put(qr_code, ticket.qrCode);
                values.put(additional_description, ticket.additionalDescription);
                values.put(event_url, ticket.eventUrl);
                values.put(room_name, ticket.roomName);
                values.put(room_address, ticket.roomAddress);
                values.put(room_post_code, ticket.roomPostCode);
                values.put(room_city, ticket.roomCity);
                values.put(section_name, ticket.sectionName);
                values.put(sales_channel, ticket.salesChannel);
                values.put(title_type_id, ticket.titleTypeId);
                values.put(title_type_name, ticket.titleTypeId);
                // The read queries only return rows whose type is 0, so every ticket written here
                // is visible to them.
                values.put(TICKET_TYPE, 0);
                values.put(owner_id, userId);

                values.put(is_museum, ticket.isMuseum);
                values.put(museum_date_from, ticket.museumDateFrom);
                values.put(museum_date_to, ticket.museumDateTo);
                values.put(number_ticket, ticket.numberTicket);
                values.put(option_pricing, ticket.optionPricing);

                database.insert(TICKETS_TABLE, null, values);

                // Clears any place rows already stored under this QR code. After the loop below
                // runs, the table then holds exactly this ticket's current list.
                String selectQuery = "DELETE FROM " + PLACES_TABLE + " WHERE " + qr_code + "=?";
                database.execSQL(selectQuery, new String[]{ticket.qrCode});

                for(PlaceDescription place : ticket.getPlacesDescriptions().getAllPlaces()) {

                    ContentValues placesValue = new ContentValues();
                    placesValue.put(qr_code, ticket.qrCode);
                    placesValue.put(place_description, place.getPlaceDescription());
                    placesValue.put(section_name, place.getSectionName());
                    placesValue.put(tickets_count, place.getCount());
                    placesValue.put(option_pricing, place.getPriceVariant());

                    database.insert(PLACES_TABLE, null, placesValue);
                }
                database.close();
            }
        }

    }

    /**
     * Returns true when any row has the ticket's QR code, whatever its owner. A code stored for
     * another user therefore also blocks an insert.
     */
    public boolean checkIfTicketIsInDatabase(Ticket ticket){
        boolean match;
        synchronized (dbLock) {
            SQLiteDatabase database = this.getReadableDatabase();
            String selectQuery = "SELECT " + repertoire_id + " FROM " + TICKETS_TABLE + " WHERE " + qr_code + "=?";

            Cursor cursor = database.rawQuery(selectQuery, new String[]{ticket.qrCode});
            // moveToFirst is true only when the query returned at least one row, which is all this
            // check needs.
            match = cursor.moveToFirst();

            cursor.close();
            database.close();
        }
        return match;
    }

    /**
     * Purges expired rows, then loads every type-0 ticket for the owner and attaches its place
     * list. Returns an empty list, never null, when nothing matches.
     */
    public ArrayList<Ticket> getTicketsByUserId(int userId){
        ArrayList<Ticket> tickets = new ArrayList<Ticket>();
        synchronized (dbLock) {
            deleteOutOfDateTickets();


            SQLiteDatabase database = this.getReadableDatabase();
            String selectQuery = "SELECT * FROM " + TICKETS_TABLE + " WHERE " + TICKET_TYPE + "=? AND " +
                    owner_id + "=? "
                    + ORDER_BY;


            Cursor cursor = database.rawQuery(selectQuery, new String[]{"0", userId + ""});

            if (cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {
                    Ticket ticket = createTicket(cursor);
                    // The helper fills in the ticket's places directly. The cursor it returns is
                    // only closed here and is not read.
                    Cursor places = getPlacesDescriptions(database, ticket);
                    places.close();
                    cursor.moveToNext();
                    tickets.add(ticket);
                }
                cursor.close();
                database.close();
            } else {
                cursor.close();
                database.close();
            }
        }

        return tickets;
    }

    /**
     * Same purge and lookup as the list query, but narrowed to one QR code. Returns the first
     * matching ticket, or null when the code is unknown, belongs to another owner or has just been
     * purged as expired.
     */
    public Ticket getTicket(int userId, String qrCode){
        synchronized (dbLock) {
            deleteOutOfDateTickets();


            SQLiteDatabase database = this.getReadableDatabase();
            String selectQuery = "SELECT * FROM " + TICKETS_TABLE + " WHERE " + TICKET_TYPE + "=? AND " +
                    owner_id + "=? AND " + qr_code + "=?";

            Cursor cursor = database.rawQuery(selectQuery, new String[]{"0", userId + "", qrCode});

            if (cursor.moveToFirst()) {
                Ticket ticket = createTicket(cursor);
                Cursor places = getPlacesDescriptions(database, ticket);
                places.close();
                cursor.close();
                database.close();
                return ticket;
            } else {
                cursor.close();
                database.close();
            }
        }
        return null;
    }

    /**
     * Builds the ticket's PlaceDescriptions from every place row with its QR code and stores it on
     * the ticket. The cursor is returned already moved past its last row, and the caller has to
     * close it. With no rows, the platform cursor reports isAfterLast at once, so the ticket gets
     * an empty collection.
     */
    private Cursor getPlacesDescriptions(SQLiteDatabase database, Ticket ticket) {
        PlaceDescriptions placeDescriptions = new PlaceDescriptions();

        String placesSelectQuery = "SELECT * FROM " + PLACES_TABLE + " WHERE " + qr_code + "=?";
        Cursor cursor = database.rawQuery(placesSelectQuery, new String[]{ticket.qrCode});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            PlaceDescription place = new PlaceDescription(
                    cursor.getString(cursor.getColumnIndex(place_description)),
                    cursor.getString(cursor.getColumnIndex(section_name)),
                    cursor.getInt(cursor.getColumnIndex(tickets_count)),
                    cursor.getString(cursor.getColumnIndex(option_pricing))
            );
            cursor.moveToNext();
            placeDescriptions.addPlace(place);
        }
        ticket.setPlacesDescriptions(placeDescriptions);

        return cursor;
    }

    /**
     * Reads the cursor's current row and does not move it. The values are passed in the Ticket
     * constructor's order, and the two museum dates are turned into decimal strings. The
     * title_type_name column is not read back.
     */
    private Ticket createTicket(Cursor cursor) {
        return new Ticket(
                cursor.getInt(cursor.getColumnIndex(transaction_id)),
                cursor.getInt(cursor.getColumnIndex(repertoire_id)),
                cursor.getInt(cursor.getColumnIndex(seller_id)),
                cursor.getInt(cursor.getColumnIndex(repertoire_date_time)),
                cursor.getString(cursor.getColumnIndex(title)),
                cursor.getString(cursor.getColumnIndex(seller_name)),
                cursor.getString(cursor.getColumnIndex(address)),
                cursor.getString(cursor.getColumnIndex(google_maps)),
                cursor.getString(cursor.getColumnIndex(additional_description)),
                cursor.getString(cursor.getColumnIndex(event_url)),
                cursor.getString(cursor.getColumnIndex(room_name)),
                cursor.getString(cursor.getColumnIndex(room_address)),
                cursor.getString(cursor.getColumnIndex(room_post_code)),
                cursor.getString(cursor.getColumnIndex(room_city)),
                cursor.getString(cursor.getColumnIndex(section_name)),
                cursor.getInt(cursor.getColumnIndex(title_type_id)),
                cursor.getInt(cursor.getColumnIndex(sales_channel)),
                cursor.getString(cursor.getColumnIndex(qr_code)),
                cursor.getInt(cursor.getColumnIndex(number_ticket)),
                cursor.getInt(cursor.getColumnIndex(is_museum)),
                "" + cursor.getInt(cursor.getColumnIndex(museum_date_from)),
                "" + cursor.getInt(cursor.getColumnIndex(museum_date_to)),
                cursor.getString(cursor.getColumnIndex(option_pricing)));
    }

    // Stored dates are in seconds; a ticket counts as outdated one week after its date
    private boolean isOutOfDate(Ticket ticket){
        // Both sides are compared in milliseconds. The 1000L literal makes the multiplication
        // long, so a seconds value near the int limit does not overflow. Example: with now at
        // 1,000,000,000,000 the cutoff is 999,395,200,000, so a non-museum ticket at 999,000,000
        // seconds (999,000,000,000 ms) is outdated.
        return ((Calendar.getInstance().getTimeInMillis() - INTERVAL) >
                (ticket.isMuseum() ? (ticket.museumDateTo * 1000L) : (ticket.repertoireDateTime) * 1000L)
                );
    }

}
