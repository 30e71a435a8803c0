/*
 * Wraps an express feed ad so it can sit in the find list, always with the feed-ad view type.
 */
package home.find.model;

public class FeedAdItem extends FindItem {

    public ad.feed.express.FeedAdItem item;

    public FeedAdItem(ad.feed.express.FeedAdItem item) {
        super(TYPE_FEED_AD);
        this.item = item;
    }

    public ad.feed.express.FeedAdItem getItem() {
        return item;
    }
}
