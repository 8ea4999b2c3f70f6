package model;

/** What AppUtils.fetchJsonFromUrl parses the tips JSON into: the tips themselves. */
public class JsonResponse extends models.TipsData {
}
