package app.mapping;

import com.renmetix.androidcore.engine.database.entity.Profile;

import app.events.StringUtils;
import app.conditions.ConditionKeys;
import app.conditions.InfoProperty;
import app.profiles.ProfileField;
import zb.ContextScopes;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Maps profile JSON records to database entities.
 *
 * <p>Fields are read from the profile content map using the [ProfileField] vocabulary,
 * preferring a value under "preferences." over one under "attributes.".
 */
public final class ProfileMapper {

  /**
   * Converts a [com.renmetix.androidcore.engine.profiles.json.Profile] JSON record into a [Profile] entity.
   *
   * Parses the `content` string from JSON into a field map, then extracts known
   * fields (name parts, picture, contact info) into entity properties.
   */
  public static Profile fromProfileJson(
      final com.renmetix.androidcore.engine.profiles.json.Profile profileJson,
      final Long ctype) {
    tb.k.g(profileJson, "profileJson");
    String rawContent = profileJson.getContent();
    // A null map from parsing falls back to a shared empty map, so every field reads as null
    // instead of throwing.
    Map contentMap = ContextScopes.parseMap(rawContent);
    if (contentMap == null) {
      contentMap = kotlin.collections.MapsKt.emptyMap();
    }

    // The raw content string becomes the profile key, so buildProfile only derives a key when the
    // content is null.
    return buildProfile(profileJson.getUid(), profileJson.getRuid(), contentMap, rawContent, ctype);
  }

  public static Profile buildProfile(final String uid,
      final String ruid,
      final Map<String, ? extends Object> content,
      final String key,
      final Long ctype) {

    tb.k.g(content, "content");
    String profileKey;

    // The name parts are joined in this order, for example "Dr", "Ann" and "Lee" give "Dr Ann
    // Lee". Blank parts are left out, so no double spaces appear.
    List fields = kotlin.collections.CollectionsKt.listOf(new ProfileField[]{ProfileField.PREFIX, ProfileField.FIRST_NAME, ProfileField.MIDDLE_NAME, ProfileField.LAST_NAME});
    ArrayList<String> nameParts = new ArrayList<>();

    for (ProfileField element : (List<ProfileField>) fields) {
      String part = readProfileField(element, content);
      if (part != null && !Ic.n_2.l1(part)) {
        nameParts.add(part);
      }
    }

    // When no part survives, the joined string is empty and becomes null.
    String name = StringUtils.nullIfEmpty(eb.o_2.w0(nameParts, " ", null, null, null, 62));
    String firstName = readProfileField(ProfileField.FIRST_NAME, content);
    String middleName = readProfileField(ProfileField.MIDDLE_NAME, content);
    String lastName = readProfileField(ProfileField.LAST_NAME, content);
    String prefix = readProfileField(ProfileField.PREFIX, content);
    String jobTitle = readProfileField(ProfileField.JOB_TITLE, content);
    String company = readProfileField(ProfileField.COMPANY, content);
    String department = readProfileField(ProfileField.DEPARTMENT, content);
    String pictureUrl = readProfileField(ProfileField.PICTURE, content);
    String phoneMobile = readProfileField(ProfileField.PHONE_MOBILE, content);
    // The work phone is used only when no mobile number is present.
    if (phoneMobile == null) {
      phoneMobile = readProfileField(ProfileField.PHONE_WORK, content);
    }

    String email = readProfileField(ProfileField.EMAIL, content);
    // An explicit key wins; otherwise one is derived from the content map.
    if (key == null) {
      profileKey = ContextScopes.mapToJson(content);
    } else {
      profileKey = key;
    }

    return new Profile(uid, ruid, name, firstName, middleName, lastName, prefix, jobTitle, company,
        department, pictureUrl, phoneMobile, email, null, null, profileKey, ctype);
  }

  /**
   * Looks up a field by key from the data map.
   *
   * Tries the "preferences." entry first; if it is missing or empty, falls back to
   * the "attributes." entry.
   */
  public static String readField(final String field,
      final Map<String, ? extends Object> data) {

    tb.k.g(field, "field");
    tb.k.g(data, "data");
    // Empty strings count as missing, so an empty preference falls through to the attribute value.
    String pref = StringUtils.nullIfEmpty((String) preferenceField(field, data).get(String.class, true));
    if (pref == null) {
      return StringUtils.nullIfEmpty((String) attributeField(field, data).get(String.class, false));
    }
    return pref;
  }

  public static InfoProperty attributeField(final String key,
      final Map<String, ? extends Object> data) {
    tb.k.g(key, "key");
    tb.k.g(data, "data");
    // Keys are dotted paths into the map, for example "attributes.email".
    InfoProperty property = ConditionKeys.lookup("attributes." + key, data, true);
    return property;
  }

  public static InfoProperty preferenceField(final String key,
      final Map<String, ? extends Object> data) {
    tb.k.g(key, "key");
    tb.k.g(data, "data");
    InfoProperty property = ConditionKeys.lookup("preferences." + key, data, true);
    return property;
  }

  public static String readProfileField(final ProfileField field,
      final Map<String, ? extends Object> data) {
    tb.k.g(field, "field");
    tb.k.g(data, "data");
    return readField(field.getKey(), data);
  }
}
