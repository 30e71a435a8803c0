/*
 * Declares lookup, batch insert and batch update of cached network responses, keyed by URL and
 * params.
 */
package app.cache.dao;

import com.ralrarix.base.persistence.entity.NetCache;

/**
 * 网络请求缓存 Dao 接口.
 */
public interface NetCacheDao {
    NetCache findByKeyAndParams(String key, String params);

    long[] insertAll(NetCache... caches);

    void updateAll(NetCache... caches);
}
