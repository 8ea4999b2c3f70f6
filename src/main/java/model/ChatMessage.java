/*
 * Carries one row of the chat table between the DAO and the chat list, field for field.
 */
package model;

/** A chat row: type 1 user, 2 answer or notice, 3 typing. */
public class ChatMessage {
    public long id;
    public int type;
    public String message;
    public long time;
    /** The prompt this row answers (or the refused text of a limit notice); isNotice marks a limit or error notice. */
    public String text;
    public boolean isNotice;

    public ChatMessage(long id, int type, String message, long time, String text, boolean isNotice) {
        this.id = id;
        this.type = type;
        this.message = message;
        this.time = time;
        this.text = text;
        this.isNotice = isNotice;
    }

    /** The id-less form with a defaults mask: bit 0 id, bit 4 text, bit 5 isNotice. */
    public ChatMessage(int type, String message, long time, String text, boolean isNotice, int mask) {
        // Mask 49 (1+16+32), as the tests pass for user rows, stores text as "" and isNotice as
        // false. id is 0 whatever the mask.
        this(0, type, message, time, (mask & 16) != 0 ? "" : text, (mask & 32) != 0 ? false : isNotice);
    }
}
