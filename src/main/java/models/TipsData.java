/*
 * TipsFragment picks categories.get(index) from the copy held in AppConfig.tipsData.
 */
package models;

import java.util.List;

/** The suggested tips as the tips JSON gives them: one entry per category. */
public class TipsData {
    public List<TipCategory> categories;
}
