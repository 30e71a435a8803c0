/*
 * Holds a feed ad request's ad-unit code id and wanted count, and reports type 1, which FeedAdItem
 * maps to TouTiaoRenderer.
 */
package ad.feed.express;

import java.util.Objects;

public class AdConfig implements AdKind {

  public int count;
  public String codeId;

  @Override public int getType() {
    return 1;
  }

  public AdConfig setCount(int count) {
    this.count = count;
    return this;
  }

  public AdConfig setCodeId(String codeId) {
    this.codeId = codeId;
    return this;
  }

  public int getCount() {
    return count;
  }

  public String getCodeId() {
    return codeId;
  }

  /**
   * Equality and hash use only codeId, so configs differing only in count share one AdRequester
   * key in AdManager.
   */
  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || AdConfig.class != o.getClass()) return false;

    AdConfig adConfig = (AdConfig) o;
    return Objects.equals(codeId, adConfig.codeId);
  }

  @Override public int hashCode() {
    return Objects.hash(codeId);
  }
}
