/*
 * Base class for every entry in the find list: each subclass passes one of these constants to the
 * constructor, and the adapter uses the stored value as the RecyclerView view type to pick a
 * layout and holder.
 */
package home.find.model;

import com.alibaba.fastjson.annotation.JSONField;

public class FindItem {
    public static final int TYPE_DIVIDER = 0;
    public static final int TYPE_BANNER = 1;
    public static final int TYPE_HOT_MATCH = 2;
    public static final int TYPE_NEWS = 3;
    public static final int TYPE_OPERATION = 4;
    public static final int TYPE_TOURNAMENT_HEAD = 5;
    public static final int TYPE_SAI_KU_POST = 6;
    public static final int TYPE_FEED_AD = 7;

    /**
     * Set only by the constructor and left out of fastjson serialization and deserialization, so
     * parsed beans must get their type from their subclass constructor, not from the payload.
     */
    @JSONField(serialize = false, deserialize = false)
    public final int type;

    public FindItem(int type) {
        this.type = type;
    }

    public int getType () {
        return type;
    }

}
