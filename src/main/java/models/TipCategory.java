/*
 * One entry of TipsData.categories; TipsFragment lists its questions on one page.
 */
package models;

import java.util.ArrayList;

import tips.TipsQuestionItem;

/** One tips tab: its title and its questions. */
public class TipCategory {
    public String title;
    public ArrayList<TipsQuestionItem> questions;
}
