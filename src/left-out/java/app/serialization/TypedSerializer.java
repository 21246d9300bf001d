/*
 * One serializer class covers several value kinds, chosen by the int passed to the constructor.
 * Kind 0 reads a string as a Hostname, 1 parses a string into a URL through UrlBuilder, and 2
 * parses an RFC 3339 date-time into an Instant. Kind 3 decodes an empty structure and yields Unit.
 * The constructor, getDescriptor and deserialize each switch on the same field, so their case
 * numbers must stay in step.
 */
package app.serialization;

import app.db.query.MatchGroups;
import app.db.query.RegexMatch;
import app.db.query.Rfc3339Regex;

import app.decoding.StructureDecoder;
import app.decoding.ValueDecoder;

import app.descriptors.TypeDescriptor;

import app.http.UrlBuilder;

import app.lambdas.DescriptorProvider;

import app.primitives.PrimitiveDescriptor;

import kotlin.jvm.internal.Intrinsics;

import app.serializers.ValueSerializer;

import app.time.Rfc3339Patterns;

import app.ui.binding.StringBuilderHelper;

import com.appmattus.certificatetransparency.internal.loglist.model.v3.Hostname;
import com.bumptech.glide.SerializerHelpers;

import db.LazyMode;
import kotlin.Lazy;
import kotlin.Unit;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.util.regex.Matcher;

import kotlinx.serialization.SerializationException;

public final class TypedSerializer implements ValueSerializer {
	/**
	 * Kind selector: 0 Hostname, 1 HttpUrl, 2 RFC 3339 Instant, 3 empty structure. Adding a kind
	 * needs a matching case in all three switches.
	 */
	public final int switching_field;
	/**
	 * A primitive descriptor for kinds 0 to 2, or a Lazy for kind 3 that getDescriptor unwraps on
	 * each call.
	 */
	public final Object descriptor;

	public TypedSerializer(int i) {
		this.switching_field = i;
		switch (i) {
			case 1:
				this.descriptor = SerializerHelpers.primitiveDescriptor("HttpUrl");
				return;
			case 2:
				this.descriptor = SerializerHelpers.primitiveDescriptor("Rfc3339");
				return;
			case 3:
				this.descriptor = SerializerHelpers.lazyValue(LazyMode.PUBLICATION, new DescriptorProvider(this, 2));
				return;
			default:
				this.descriptor = SerializerHelpers.primitiveDescriptor("Hostname");
				return;
		}
	}

	@Override
	public final TypeDescriptor getDescriptor() {
		switch (this.switching_field) {
			case 0:
				return (PrimitiveDescriptor) this.descriptor;
			case 1:
				return (PrimitiveDescriptor) this.descriptor;
			case 2:
				return (PrimitiveDescriptor) this.descriptor;
			default:
				return (TypeDescriptor) ((Lazy) this.descriptor).getValue();
		}
	}

	@Override
	public final Object deserialize(ValueDecoder decoder) {
		int i = this.switching_field;
		String value2;
		switch (i) {
			case 0:
				String raw = decoder.readString();
				return new Hostname(raw);
			case 1:
				value2 = decoder.readString();
				Intrinsics.checkNotNullParameter(value2, "<this>");
				// The decoded string is parsed into the builder and build() produces the URL
				// object that is returned.
				UrlBuilder builder = new UrlBuilder();
				builder.parse(null, value2);
				return builder.build();
			case 2:
				value2 = decoder.readString();
				Rfc3339Regex rfc334Reg = Rfc3339Patterns.regex;
				Intrinsics.checkNotNullParameter(value2, "<this>");
				Rfc3339Regex regex = Rfc3339Patterns.regex;
				regex.getClass();
				Matcher nativePattern = regex.pattern.matcher(value2);
				Intrinsics.checkNotNullExpressionValue(nativePattern, "matcher(...)");
				// matches() requires the whole string to fit the pattern, not just a prefix. When
				// it fails, normalize stays null and a NumberFormatException follows.
				RegexMatch normalize = nativePattern.matches() ? new RegexMatch(nativePattern, value2) : null;
				if (normalize == null) {
					throw new NumberFormatException("Invalid RFC3339 date/time format: ".concat(value2));
				} else {
					// Groups 1 to 3 are year, month and day. LocalDate.of throws DateTimeException
					// for out-of-range values such as month 13.
					LocalDate localDate = LocalDate.of(Integer.parseInt((String) ((MatchGroups) normalize.groupValues()).get(1)), Integer.parseInt((String) ((MatchGroups) normalize.groupValues()).get(2)), Integer.parseInt((String) ((MatchGroups) normalize.groupValues()).get(3)));
					// Group 4 is the whole time part and group 9 the whole offset part. An empty
					// group means that part was absent.
					boolean hasTime = ((CharSequence) ((MatchGroups) normalize.groupValues()).get(4)).length() > 0;
					String offset = (String) ((MatchGroups) normalize.groupValues()).get(9);
					boolean hasOffset = offset.length() > 0;
					// A zone offset is only meaningful with a time, so a date followed directly by
					// an offset is rejected.
					if (hasOffset && !hasTime) {
						throw new NumberFormatException("Invalid RFC33339 date/time format, cannot specify time zone shift without specifying time: ".concat(value2));
					} else {
						LocalTime localTime;
						if (hasTime) {
							int hours = Integer.parseInt((String) ((MatchGroups) normalize.groupValues()).get(5));
							int minutes = Integer.parseInt((String) ((MatchGroups) normalize.groupValues()).get(6));
							int seconds = Integer.parseInt((String) ((MatchGroups) normalize.groupValues()).get(7));
							String fractionMatch = (String) ((MatchGroups) normalize.groupValues()).get(8);
							// A missing fraction defaults to ".000", so the arithmetic below
							// yields zero nanoseconds.
							if (((CharSequence) fractionMatch).length() == 0) {
								fractionMatch = ".000";
							}

							// Drops the leading separator character, keeping only the fraction
							// digits.
							String fraction = fractionMatch.substring(1);
							Intrinsics.checkNotNullExpressionValue(fraction, "substring(...)");
							double nanos = Double.parseDouble(fraction);
							double scaleFactor = Math.pow(10.0, (double) (fraction.length() - 3));
							// The digits are scaled to whole milliseconds, truncating any extra
							// precision. For example, "5" gives 5 / 10^-2 = 500 ms, which is
							// 500000000 ns. "123456" gives 123456 / 10^3 = 123.456, truncated to
							// 123 ms.
							localTime = LocalTime.of(hours, minutes, seconds, (int) (nanos / scaleFactor) * 1000000);
						} else {
							// A date without a time means midnight.
							localTime = LocalTime.MIN;
						}

						int shiftMinutes = 0;
						if (hasOffset) {
							// Both "Z" and "z" mean UTC, so the shift stays 0.
							boolean isZulu = Character.toUpperCase(offset.charAt(0)) == 'Z';
							if (!isZulu) {
								// Groups 11 and 12 are the offset's hours and minutes, and group
								// 10 is its sign. For example, "-05:30" gives -(5*60+30) = -330.
								int offsetMinutes = Integer.parseInt((String) ((MatchGroups) normalize.groupValues()).get(11)) * 60 + Integer.parseInt((String) ((MatchGroups) normalize.groupValues()).get(12));
								String shiftSign = (String) ((MatchGroups) normalize.groupValues()).get(10);
								shiftMinutes = shiftSign.charAt(0) == '-' ? -offsetMinutes : offsetMinutes;
							}
						}

						Duration shiftDuration = Duration.ofMinutes((long) shiftMinutes);
						// The local time is read as UTC and then shifted back by the offset. For
						// example, 10:00+02:00 becomes 10:00Z minus 120 minutes, which is 08:00Z.
						Instant instant = localDate.atTime(localTime).toInstant(ZoneOffset.UTC).minus(shiftDuration);
						Intrinsics.checkNotNullExpressionValue(instant, "minus(...)");
						return instant;
					}
				}
			default:
				Unit v = Unit.INSTANCE;
				// The descriptor is fetched once for opening and closing the structure. nextIndex
				// asks for it again on each loop.
				TypeDescriptor desc = getDescriptor();
				StructureDecoder dec = decoder.openStructure(desc);
				while (true) {
					int decIdx = dec.nextIndex(getDescriptor());
					// An index of -1 ends the structure and returns Unit. Any real element index
					// is rejected, because this kind accepts only an empty structure.
					switch (decIdx) {
						case -1:
							dec.closeStructure(desc);
							return v;
						default:
							throw new SerializationException(StringBuilderHelper.concatWithInt("Unexpected index ", decIdx));
					}
				}
		}
	}
}
