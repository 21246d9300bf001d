package app.mapping;

import com.renmetix.androidcore.engine.conf.json.SourceJson;
import com.renmetix.androidcore.engine.database.entity.Source;

import app.sources.RawSourceType;

import java.util.Map;

/**
 * Maps source configuration JSON records to domain entities.
 *
 * Determines the [RawSourceType] from source metadata with fallback
 * to a configurable mapping dictionary. Falls back to [RawSourceType.NORMAL]
 * for unknown types.
 *
 * <h3>Usage</h3>
 * <pre>
 * val source = SourceMapper.fromSourceJson(sourceJson, mapping)
 * </pre>
 */
public final class SourceMapper {

  /**
   * Converts a source configuration JSON object into a [Source] entity.
   *
   * Resolves the source type from `kind`, `srckind`, or `srctype` fields,
   * consulting the optional [source type mapping][mapping] as a fallback.
   */
  public static Source fromSourceJson(final SourceJson json,
      final Map<String, String> mapping) {

    tb.k.g(json, "json");

    // An empty kind is treated as absent, and srckind is tried next.
    String kind = json.getKind();
    if (kind != null && kind.length() == 0) {
      kind = null;
    }
    if (kind == null) {
      kind = json.getSrckind();
      if (kind != null && kind.length() == 0) {
        kind = null;
      }
      if (kind == null) {
        // srctype is taken as it is, so an empty srctype reaches the lookup below.
        kind = json.getSrctype();
      }
    }

    RawSourceType type;
    if (kind != null) {
      // A kind that is itself a type code resolves directly; the switch below only handles names
      // that are not codes.
      type = RawSourceType.findByCode(kind);
      if (type == null) {
        // Kinds that are not type codes themselves
        switch (kind) {
          case "socialwall":
            type = RawSourceType.REPORTER;
            break;
          case "linkedin-group":
            type = RawSourceType.LINKED_IN;
            break;
          case "twitter":
            type = RawSourceType.TWEET;
            break;
          case "twitter-list":
            type = RawSourceType.TWEET;
            break;
          case "yammer":
            type = RawSourceType.YAMMER_POST;
            break;
          case "reporter":
            type = RawSourceType.REPORTER;
            break;
          case "instagram":
            type = RawSourceType.INSTAGRAM;
            break;
          case "reporter-full":
            type = RawSourceType.REPORTER;
            break;
          case "yammer-group":
            type = RawSourceType.YAMMER_POST;
            break;
          case "facebook":
            type = RawSourceType.FACEBOOK_POST;
            break;
          case "facebook-page-feed":
            type = RawSourceType.FACEBOOK_POST;
            break;
          case "facebook-ad":
            type = RawSourceType.FACEBOOK_AD;
            break;
          case "linkedin":
            type = RawSourceType.LINKED_IN;
            break;
          case "youtube-channel":
            type = RawSourceType.YOUTUBE;
            break;
          default:
            type = null;
            break;
        }
      }
      // The caller's mapping is consulted only after the built-in names. A key mapped to null, or
      // to a value that is not a type code, still ends in NORMAL.
      if (type == null && mapping != null && mapping.containsKey(kind)) {
        String mapped = mapping.get(kind);
        if (mapped != null) {
          type = RawSourceType.findByCode(mapped);
        }
      }
      // An unrecognised kind never fails; it becomes NORMAL.
      if (type == null) {
        type = RawSourceType.NORMAL;
      }
    } else {
      type = RawSourceType.NORMAL;
    }

    long id = json.getId();
    String label = json.getLabel();
    // An empty label falls back to the name, which may itself be null or empty.
    if (label != null && label.length() == 0) {
      label = null;
    }
    if (label == null) {
      label = json.getName();
    }

    // The resolved kind string is stored next to the type code, so the original kind is kept even
    // when the type is NORMAL.
    Source entity = new Source(id, label, kind, type.getCode());
    entity.setSort(json.getSort());
    return entity;
  }
}
