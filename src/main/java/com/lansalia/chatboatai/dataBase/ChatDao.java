/*
 * Reads and writes the "chat" table of MyDatabase through plain SQLiteDatabase calls on the
 * caller's thread. After each write it rereads the whole table and posts that list through a
 * main-looper Handler to every registered observer. observe also delivers the current rows once at
 * registration, so a new observer never waits for the next write.
 */
package com.lansalia.chatboatai.dataBase;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import model.ChatMessage;

/** Reads and writes chat rows; observers get the whole list again on the main thread after each change. */
public class ChatDao {
    private final MyDatabase database;
    /**
     * Copy-on-write lets an observer be added or removed while a posted round iterates the list.
     */
    private final List<Observer<List<ChatMessage>>> observers = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    ChatDao(MyDatabase database) {
        this.database = database;
    }

    public void insert(ChatMessage message) {
        // SQLiteDatabase.insert returns the new rowid, or -1 on failure, and that value becomes
        // the message's id, so a later update targets this row.
        message.id = database.getWritableDatabase().insert("chat", null, values(message));
        notifyObservers();
    }

    public void update(ChatMessage message) {
        // Matches on id alone; an id that matches no row changes nothing, but observers are still
        // notified.
        database.getWritableDatabase().update("chat", values(message), "id = ?", new String[]{String.valueOf(message.id)});
        notifyObservers();
    }

    /** Puts the answer (or error notice) where the typing rows were. */
    public void replaceTyping(ChatMessage message) {
        // Removes every row whose type is 3; the delete itself notifies no one, so observers get a
        // single new list once insert runs.
        database.getWritableDatabase().delete("chat", "type = ?", new String[]{"3"});
        insert(message);
    }

    public List<ChatMessage> getAll() {
        ArrayList<ChatMessage> list = new ArrayList<>();
        try (Cursor c = database.getReadableDatabase().query("chat", null, null, null, null, null, "id")) {
            while (c.moveToNext()) {
                // Columns are read by position, so the table's column order must match this
                // constructor's argument order.
                list.add(new ChatMessage(c.getLong(0), c.getInt(1), c.getString(2), c.getLong(3), c.getString(4), c.getInt(5) != 0));
            }
        }
        return list;
    }

    /** Registers the observer and delivers the current rows to it. */
    public void observe(Observer<List<ChatMessage>> observer) {
        observers.add(observer);
        List<ChatMessage> list = getAll();
        // The snapshot is taken now but delivered later, on the main thread.
        mainHandler.post(() -> observer.onChanged(list));
    }

    public void removeObserver(Observer<List<ChatMessage>> observer) {
        observers.remove(observer);
    }

    private void notifyObservers() {
        // Skips the full-table read when nobody is listening.
        if (observers.isEmpty()) return;
        // Read on the writer's thread and shared as one snapshot, so every observer in a round
        // sees the same rows.
        List<ChatMessage> list = getAll();
        mainHandler.post(() -> {
            for (Observer<List<ChatMessage>> observer : observers) observer.onChanged(list);
        });
    }

    private static ContentValues values(ChatMessage m) {
        ContentValues v = new ContentValues();
        v.put("type", m.type);
        v.put("message", m.message);
        v.put("time", m.time);
        v.put("text", m.text);
        v.put("isNotice", m.isNotice ? 1 : 0);
        return v;
    }
}
