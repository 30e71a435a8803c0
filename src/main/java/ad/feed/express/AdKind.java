/*
 * Describes an ad configuration by an integer type that selects its renderer.
 */
package ad.feed.express;

/**
 * Feed广告配置
 */
public interface AdKind {
  int getType();
}
