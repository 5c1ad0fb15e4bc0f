/*
 * Holds one list entry: a title, an optional subtitle and a drawable resource id, where iconRes
 * stays -1 when the title-only constructor is used.
 */
package app.firstaid;

public final class ArticleItem {
    public int iconRes;
    public final String title;
    public String subtitle;

    public ArticleItem(int iconRes, String title) {
        this.iconRes = -1;
        this.title = title;
        this.iconRes = iconRes;
    }

    public ArticleItem(String title) {
        this.iconRes = -1;
        this.title = title;
    }

    public ArticleItem(int iconRes, String title, String subtitle) {
        this.iconRes = -1;
        this.title = title;
        this.subtitle = subtitle;
        this.iconRes = iconRes;
    }
}
