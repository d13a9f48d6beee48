/*
 * Gathers many unrelated single-method implementations behind one class that implements many
 * callback interfaces, plus static helpers for byte strings, UTF-8 checks, rule lookup in a sorted
 * byte list and WebView scripting. The class holds no fields, so every instance answers the same
 * way and callers use whichever interface method they need. The static helpers work on their
 * arguments alone, while callOmidBridge builds a script and hands it to evaluateJs, either
 * directly or through a task posted to the view's handler.
 */
package app.converter2;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import arrays.RangeChecks;

import b9.b_2;

import bitmaps.BitmapSource;

import bytes.ImmutableBytes;

import cache.CacheStrategy;
import cache.NeverCacheStrategy;
import cache.StrategyFactory;

import com.google.android.gms.internal.ads.a1_2;
import com.google.android.gms.internal.ads.aa1;
import com.google.android.gms.internal.ads.b1_2;
import com.google.android.gms.internal.ads.b91;
import com.google.android.gms.internal.ads.bc1;
import com.google.android.gms.internal.ads.bg1;
import com.google.android.gms.internal.ads.by0;
import com.google.android.gms.internal.ads.d81;
import com.google.android.gms.internal.ads.d91;
import com.google.android.gms.internal.ads.db1;
import com.google.android.gms.internal.ads.ds;
import com.google.android.gms.internal.ads.dy;
import com.google.android.gms.internal.ads.fb1;
import com.google.android.gms.internal.ads.fh1;
import com.google.android.gms.internal.ads.gc1;
import com.google.android.gms.internal.ads.gg1;
import com.google.android.gms.internal.ads.hc1;
import com.google.android.gms.internal.ads.hh1;
import com.google.android.gms.internal.ads.jf1;
import com.google.android.gms.internal.ads.k21;
import com.google.android.gms.internal.ads.ke1;
import com.google.android.gms.internal.ads.li1;
import com.google.android.gms.internal.ads.m81;
import com.google.android.gms.internal.ads.m91;
import com.google.android.gms.internal.ads.mf1;
import com.google.android.gms.internal.ads.n91;
import com.google.android.gms.internal.ads.nf1;
import com.google.android.gms.internal.ads.o80;
import com.google.android.gms.internal.ads.oa1;
import com.google.android.gms.internal.ads.p4_2;
import com.google.android.gms.internal.ads.pw0;
import com.google.android.gms.internal.ads.q00;
import com.google.android.gms.internal.ads.q1_2;
import com.google.android.gms.internal.ads.q41;
import com.google.android.gms.internal.ads.qa1;
import com.google.android.gms.internal.ads.r50;
import com.google.android.gms.internal.ads.rh1;
import com.google.android.gms.internal.ads.s4_2;
import com.google.android.gms.internal.ads.s91;
import com.google.android.gms.internal.ads.t3_2;
import com.google.android.gms.internal.ads.wb1;
import com.google.android.gms.internal.ads.we1;
import com.google.android.gms.internal.ads.wg1;
import com.google.android.gms.internal.ads.xa1;
import com.google.android.gms.internal.ads.xb1;
import com.google.android.gms.internal.ads.xs;
import com.google.android.gms.internal.ads.xv0;
import com.google.android.gms.internal.ads.ye1;
import com.google.android.gms.internal.ads.yh1;
import com.google.android.gms.internal.ads.z91;
import com.google.android.gms.internal.ads.zb1;
import com.google.android.gms.internal.measurement.a7_2;
import com.google.android.gms.internal.measurement.s3_2;
import com.google.android.gms.internal.play_billing.h0_2;

import encoders.EncoderSetup;

import httputil.ByteConstants;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import json.JsonReadException;
import json.JsonStreamReader;

import jsonencoders.EncoderRegistry;

import lists.ArrayLists;
import lists.EmptyItemList;

import loading.LoadResponse;

import logging.DebugLog;

import okhttp3.internal.publicsuffix.PublicSuffixDatabase;

import org.json.JSONException;
import org.json.JSONObject;

import parsing.JsonValueParser;
import parsing.JsonValues;

import resources.Releasable;

import runtime.HexDigits;

import suppliers.ValueSupplier;

import telemetry.Batch;
import telemetry.BatchEncoder;
import telemetry.BatchValue;
import telemetry.Client;
import telemetry.ClientEncoder;
import telemetry.ClientValue;
import telemetry.Connection;
import telemetry.ConnectionEncoder;
import telemetry.ConnectionValue;
import telemetry.Device;
import telemetry.DeviceEncoder;
import telemetry.DeviceValue;
import telemetry.Event;
import telemetry.EventEncoder;
import telemetry.EventValue;
import telemetry.Request;
import telemetry.RequestEncoder;
import telemetry.RequestValue;

import text.CharsetConstants;

import transport.HostResolver;

public class MiscUtils implements ValueConverter,q1_2,b1_2,o80, BitmapSource, pw0,k21
	,bc1,fb1,wb1,db1,zb1,HostResolver,JsonValueParser,StrategyFactory,Releasable,ValueSupplier{

	/**
	 * Sixteen shared instances, all from the no-argument constructor; with no state they behave
	 * alike.
	 */
	public static final MiscUtils INSTANCE_A = new MiscUtils();
	public static final MiscUtils INSTANCE_B = new MiscUtils();
	public static final MiscUtils INSTANCE_C = new MiscUtils();
	public static final MiscUtils INSTANCE_D = new MiscUtils();
	public static final MiscUtils INSTANCE_E = new MiscUtils();
	public static final MiscUtils INSTANCE_F = new MiscUtils();
	public static final MiscUtils INSTANCE_G = new MiscUtils();
	public static final MiscUtils INSTANCE_H = new MiscUtils();
	public static final MiscUtils INSTANCE_I = new MiscUtils();
	public static final MiscUtils INSTANCE_J = new MiscUtils();
	public static final MiscUtils INSTANCE_K = new MiscUtils();
	public static final MiscUtils INSTANCE_L = new MiscUtils();
	public static final MiscUtils INSTANCE_M = new MiscUtils();
	public static final MiscUtils INSTANCE_N = new MiscUtils();
	public static final MiscUtils INSTANCE_O = new MiscUtils();
	public static final MiscUtils INSTANCE_P = new MiscUtils();

public MiscUtils() {}

/**
 * Casts the argument to r50 and calls its a method; any other type fails with ClassCastException.
 */
@Override
public void j(Object consumer) {
   ((r50)consumer).a();
}

/**
 * Returns the value's string form; a null value throws NullPointerException.
 */
@Override
public Object convert(Object value)  {
   return value.toString();
}

/**
 * Binary-searches data, a sorted list of newline-terminated rules, for one that exactly equals the
 * byte arrays from rules[labelIndex] onward joined by dots, returning it as UTF-8 text or null.
 * For arrays {b, c} and a rule b.c, the bytes b, the implied dot and c all match and nothing is
 * left on either side, so b.c is returned.
 */
public static final String findSuffixRule(byte[] data, byte[][] rules, int labelIndex) {
	byte dotByte = '.';
	byte[] array = PublicSuffixDatabase.e;
	int dataLength = data.length;
	// low and high are byte offsets into data, not rule indexes; each probe lands inside a line
	// and is widened to the whole rule.
	int low = 0, high = dataLength;
	while (low < high) {

		// Peek a rule. Find the line bounds.
		int mid = (low + high) / 2;
		// Search for a '\n' that marks the start of a value. Don't go back past the start of the array.
		while (mid > -1 && data[mid] != '\n') {
			mid--;
		}

		// If the backward scan ran off the front, mid is -1 and the rule starts at offset 0.
		int ruleStart = mid + 1;
		// Search for a '\n' that marks the end of a value.
		mid = 1;
		// The scan starts one byte past ruleStart and stops only at a newline, so every rule,
		// including the last, must end with one.
		while (data[ruleStart + mid] != '\n') {
			mid++;
		}

		int ruleEnd = ruleStart + mid;
		int ruleLength = ruleEnd - ruleStart;

		// Compare the labels with the rule.
		int compareResult;
		// nextRuleIndex and nextRuleStart walk the arrays byte by byte, and departFromSubtree
		// inserts one dot between arrays.
		int nextRuleIndex = labelIndex;
		int nextRuleStart = 0;
		boolean departFromSubtree = false;
		int ruleByteIndex = 0;
		while (true) {
			int ruleByteValue;
			if (departFromSubtree) {
				// Compare the implied '.' between two labels.
				ruleByteValue = dotByte;
				departFromSubtree = false;
			} else {
				byte[] nextRule = rules[nextRuleIndex];
				byte value = nextRule[nextRuleStart];
				byte[] emptyBytes = ByteConstants.EMPTY_BYTE_ARRAY;
				 ruleByteValue = value & 0xff;
			}

			byte dataValue = data[ruleStart + ruleByteIndex];
			byte[] emptyBytes = ByteConstants.EMPTY_BYTE_ARRAY;
			int dataByteValue = dataValue & 0xff;
			// Array byte minus rule byte, both read unsigned; a negative value means the searched
			// name sorts before this rule.
			compareResult = ruleByteValue - dataByteValue;
			// If the both bytes match, move to the next bytes.
			if (compareResult == 0) {
				ruleByteIndex++;
				nextRuleStart++;
				// When we've reached the end of the rule, we're done.
				if (ruleByteIndex == ruleLength) {
					break;
				}

				// When we've reached the end of one label ...
				if (rules[nextRuleIndex].length == nextRuleStart) {
					// ... stop if it was the last label.
					if (nextRuleIndex == rules.length - 1) {
						break;
					}
					// In other case, switch to the next label.
					nextRuleIndex++;
					// Set to -1 so the increment after the dot matches brings it to 0, the first
					// byte of the next array.
					nextRuleStart = -1;
					departFromSubtree = true;
				}
			} else {
				break;
			}
		}

		// If this is true, the rule we found is larger than our label. We will have to search smaller rules.
		if (compareResult < 0) {
			// high is exclusive, so the window ends before the newline that precedes this rule.
			high = ruleStart - 1;
		}
		// If this is true, the rule we found is smaller than our label. We will have to search larger rules.
		else if (compareResult > 0) {
			low = ruleEnd + 1;
		}
		// All compared bytes match.
		else {
			int consumedRuleBytes = ruleByteIndex;
			int ruleBytesLeft = ruleLength - consumedRuleBytes;
			// The match loop stops with a zero result only at the end of the rule or of the last
			// array, so one of the two counts here is always zero. For rule b against arrays {b,
			// c}, ruleBytesLeft is 0 and subtreeByteCount is 1, so larger rules are searched.
			int subtreeByteCount = rules[nextRuleIndex].length - nextRuleStart;

			int j = nextRuleIndex + 1;
			int size1 = rules.length;

			while (j < size1) {
				subtreeByteCount += rules[j].length;
				j++;
			}

			// The labels have fewer bytes left than the rule: search smaller rules.
			if (subtreeByteCount < ruleBytesLeft) {
				high = ruleStart - 1;
			} else if (subtreeByteCount > ruleBytesLeft) {
				// The labels have more bytes left than the rule: search larger rules.
				low = ruleEnd + 1;
			} else {
				// Exact match: both the rule and the arrays are used up.
				Charset charset = StandardCharsets.UTF_8;
				b_2.k(charset, "UTF_8");
				return new String(data, ruleStart, ruleLength, charset);
			}
		}
	}

	// Reached when the window closes without a full match.
	return null;
}
/**
 * Turns each pair of characters into one byte, the first character shifted into the upper four
 * bits, so a 6-character string gives 3 bytes. An odd length throws IllegalArgumentException; an
 * empty string gives an empty result.
 */
public static ImmutableBytes decodeHex(String hex) {
   if(hex.length() % 2 == 0) {
      int byteCount = hex.length() / 2;
      byte[] result = new byte[byteCount];

      for(int index = 0; index < byteCount; ++index) {
         int charIndex = index * 2;
         result[index] = (byte)((HexDigits.decode(hex.charAt(charIndex)) << 4) + HexDigits.decode(hex.charAt(charIndex + 1)));
      }

      return new ImmutableBytes(result);
   } else {
      throw new IllegalArgumentException("Unexpected hex string: ".concat(hex));
   }
}
/**
 * Wraps a new copy of all of data, so later writes to data do not reach the result; an empty array
 * gives an empty copy.
 */
public static ImmutableBytes toImmutableBytes(byte[] data) {
   ImmutableBytes empty = ImmutableBytes.EMPTY;
   int length = data.length;
   b_2.m(data.length, 0, length);
   int end = length + 0;
   RangeChecks.checkToIndex(end, data.length);
   byte[] copy = Arrays.copyOfRange(data, 0, end);
   b_2.k(copy, "copyOfRange(this, fromIndex, toIndex)");
   return new ImmutableBytes(copy);
}

/**
 * Encodes the string as UTF-8 bytes and records the source string in the result's utf8 field.
 */
public static ImmutableBytes encodeUtf8(String cItem) {
		b_2.l(cItem, "$this$encodeUtf8");
		Object empty = ImmutableBytes.EMPTY;
		byte[] stringBody = cItem.getBytes(CharsetConstants.UTF_8);
		b_2.k(stringBody, "(this as java.lang.String).getBytes(charset)");
		ImmutableBytes bytes = new ImmutableBytes(stringBody);
		bytes.utf8 = cItem;
		return bytes;
	}
/**
 * Reports whether bytes from index up to limit form well-formed UTF-8, with continuation bytes
 * required in the signed range -128 to -65. A sequence cut off by limit also yields false. For
 * {0x41, 0xC3, 0xA9} the ASCII byte is skipped, -61 opens a two-byte sequence, -87 completes it,
 * and the result is true.
 */
public static boolean isValidUtf8(byte[] bytes, int index, int limit) {
	// Skip the leading ASCII bytes.
	for (; index < limit && bytes[index] >= 0; index++) {}
	boolean valid = true;
	int state;
	scan: {
		if (index < limit) {
			while (index < limit) {
				int next = index + 1;
				// Bytes are signed, so any negative value starts a multi-byte sequence.
				state = bytes[index];
				advance: {
					if (state < 0) {
						invalid: {
							// Below -32 are two-byte leads and stray continuation bytes; only -62
							// and up pass, rejecting stray continuations and the overlong leads
							// -64 and -63.
							if (state < -32) {
								// Two-byte sequence.
								if (next >= limit) {
									break scan;
								}
								if (state >= -62) {
									index = next + 1;
									if (bytes[next] <= -65) {
										continue;
									}
								}
							} else {
								if (state < -16) {
									// Three-byte sequence.
									if (next < limit - 1) {
										int last = next + 1;
										byte second = bytes[next];
										// Rejects a second byte below -96 after lead -32, which
										// would be overlong, and one of -96 or more after lead
										// -19, which would encode a surrogate.
										if (second <= -65 && (state != -32 || second >= -96) && (state != -19 || second < -96)) {
											index = last + 1;
											if (bytes[last] <= -65) {
												continue;
											}
										}
										break invalid;
									}
								} else if (next < limit - 2) {
									// Four-byte sequence.
									int third = next + 1;
									int second = bytes[next];
									if (second <= -65) {
										// Adding 112 and placing the lead byte's low bits above it
										// lets one shift test both bytes; nonzero top bits mean an
										// overlong sequence or a code point past the highest
										// allowed.
										second += 112;
										if (second + (state << 28) >> 30 == 0) {
											int fourth = third + 1;
											if (bytes[third] <= -65) {
												next = fourth + 1;
												if (bytes[fourth] <= -65) {
													break advance;
												}
											}
										}
									}
									break invalid;
								}
								// The sequence is cut off by the limit.
								MiscUtils instance = a7_2.a;
								// Bytes left after the lead byte; every path below leaves state
								// nonzero or sets it to -1, so the result is false.
								int remaining = limit - next;
								state = bytes[next - 1];
								if (remaining != 0) {
									int shifted;
									if (remaining != 1) {
										if (remaining != 2) {
											// Three or more remaining bytes would have taken a
											// full-sequence branch, so only 0, 1 or 2 get here.
											throw new AssertionError();
										}
										byte second = bytes[next];
										byte third = bytes[next + 1];
										if (state <= -12 && second <= -65 && third <= -65) {
											shifted = third << 16;
											state ^= second << 8;
											state = shifted ^ state;
											break scan;
										}
									} else {
										byte second = bytes[next];
										if (state <= -12 && second <= -65) {
											shifted = second << 8;
											state = shifted ^ state;
											break scan;
										}
									}
								} else if (state <= -12) {
									break scan;
								}
							}
						}
						// Every failed check lands here; -1 makes the result false.
						state = -1;
						break scan;
					}
				}
				index = next;
			}
		}
		// Reached when every byte up to limit has been consumed, including when the ASCII skip
		// already hit limit.
		state = 0;
	}
	return state != 0 ? false : valid;
}
/**
 * Runs script in the WebView and does nothing for a null view or empty script. If
 * evaluateJavascript throws IllegalStateException, the script is loaded as a URL with the
 * javascript: prefix instead.
 */
public static final void evaluateJs(WebView view, String script) {
   if(view != null && !TextUtils.isEmpty(script)) {
      try {
         view.evaluateJavascript(script, (ValueCallback)null);
      } catch (IllegalStateException e) {
         script = String.valueOf(script);
         if(script.length() != 0) {
            script = "javascript: ".concat(script);
         } else {
            script = new String("javascript: ");
         }

         view.loadUrl(script);
      }

   }

}

/**
 * Always throws IllegalStateException; no value is ever supplied.
 */
@Override
public Object a_5() {
   throw new IllegalStateException();
}

/**
 * Serializes a key: bytes from key.C go into a proto built through builder, then the serialized
 * proto is packaged with the ChaCha20-Poly1305 type URL, SYMMETRIC, s91.b of key.B.a and key.E. A
 * non-n91 argument fails the cast.
 */
@Override
public gc1 b(xs primitive) throws GeneralSecurityException {
   n91 key = (n91)primitive;
   xb1 serialization = s91.a;
   yh1 builder = ye1.z();
   byte[] keyBytes = key.C.r();
   fh1 keyValue = hh1.A(keyBytes, 0, keyBytes.length);
   builder.f();
   ye1.E((ye1)builder.B, keyValue);
   return gc1.a("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key", ((ye1)builder.d()).b(), jf1.SYMMETRIC, s91.b(key.B.a), key.E);
}

/**
 * Nothing is pooled: get and getDirty each allocate a new bitmap, put recycles at once, and
 * clearMemory and trimMemory have nothing to release.
 */
@Override
public Bitmap get(int width, int height, Bitmap.Config config) {
   return Bitmap.createBitmap(width, height, config);
}

@Override
public void put(Bitmap bitmap) {
   bitmap.recycle();
}

@Override
public void clearMemory() {
}

@Override
public Bitmap getDirty(int width, int height, Bitmap.Config config) {
   return Bitmap.createBitmap(width, height, config);
}

@Override
public void trimMemory(int level) {
}
/**
 * Builds a key template under the AES-GCM-SIV type URL, writing parameters.a into the format proto
 * and setting the value qa1.b derives from parameters.b.
 */
@Override
public hc1 h(m81 format) throws GeneralSecurityException {
   m91 parameters = (m91)format;
   xb1 serialization = qa1.a;
   mf1 template = nf1.y();
   template.h("type.googleapis.com/google.crypto.tink.AesGcmSivKey");
   yh1 formatBuilder = we1.A();
   int keySize = parameters.a;
   formatBuilder.f();
   we1.D((we1)formatBuilder.B, keySize);
   template.i(((we1)formatBuilder.d()).b());
   template.g(qa1.b(parameters.b));
   return hc1.b((nf1)template.d());
}

/**
 * Logs the signals as JSON indented by two spaces and returns the same object unchanged;
 * toString(2) can throw JSONException.
 */
@Override
public Object j_5(Object input) throws JSONException {
   JSONObject signals = (JSONObject)input;
   DebugLog.log("GMS AdRequest Signals: ");
   String text = signals.toString(2);
   DebugLog.log(text);
   return signals;
}
/**
 * Returns a new array of three fresh objects on each call; uri and headers are not read.
 */
@Override
public com.google.android.gms.internal.ads.x0_2[] i(Uri uri, Map headers) {
   int value = a1_2.a;
   AtomicInteger counter = dy.U;
   return new com.google.android.gms.internal.ads.x0_2[]{new s4_2(), new t3_2(), new p4_2(q41.E)};
}

@Override
public void l() {
}

/**
 * Scales the next number from the reader: a stored 2.0 with scale 1.5 gives 3.0.
 */
@Override
public Object parse(JsonStreamReader reader, float scale) throws JsonReadException {
   return JsonValues.readNumber(reader) * scale;
}

/**
 * Turns a KMS AEAD key template into a z91 holding the key URI. A wrong type URL throws
 * IllegalArgumentException; a format that fails to parse, or any output prefix but RAW, throws
 * GeneralSecurityException.
 */
@Override
public d81 n(hc1 serialized) throws GeneralSecurityException {
   xb1 serialization = aa1.a;
   nf1 template = serialized.b;
   String typeUrl = template.E();
   if(typeUrl.equals("type.googleapis.com/google.crypto.tink.KmsAeadKey")) {
      bg1 keyFormat;
      try {
         keyFormat = bg1.B(template.D(), rh1.b);
      } catch (li1 e) {
         throw new GeneralSecurityException("Parsing KmsAeadKeyFormat failed: ", e);
      }

      if(template.C() == gg1.RAW) {
         String keyUri = keyFormat.C();
         return new z91(keyUri);
      } else {
         throw new GeneralSecurityException("Only key templates with RAW are accepted, but got " + template.C() + " with format " + keyFormat);
      }
   } else {
      throw new IllegalArgumentException("Wrong type URL in call to LegacyKmsAeadProtoSerialization.parseParameters: " + String.valueOf(template.E()));
   }
}

/**
 * Every response gets NeverCacheStrategy.INSTANCE, whatever it holds.
 */
@Override
public CacheStrategy strategyFor(LoadResponse response) {
    return NeverCacheStrategy.INSTANCE;
}
/**
 * Registers six encoders, each under both its interface type and its value type, twelve entries in
 * all; an argument that is not an EncoderRegistry fails the cast.
 */
public void registerEncoders(EncoderSetup configurator) {
		BatchEncoder batchEncoder = BatchEncoder.INSTANCE;
		EncoderRegistry builder = (EncoderRegistry) configurator;
		builder.register(Batch.class, batchEncoder);
		builder.register(BatchValue.class, batchEncoder);
		RequestEncoder requestEncoder = RequestEncoder.INSTANCE;
		builder.register(Request.class, requestEncoder);
		builder.register(RequestValue.class, requestEncoder);
		ClientEncoder clientEncoder = ClientEncoder.INSTANCE;
		builder.register(Client.class, clientEncoder);
		builder.register(ClientValue.class, clientEncoder);
		DeviceEncoder deviceEncoder = DeviceEncoder.INSTANCE;
		builder.register(Device.class, deviceEncoder);
		builder.register(DeviceValue.class, deviceEncoder);
		EventEncoder eventEncoder = EventEncoder.INSTANCE;
		builder.register(Event.class, eventEncoder);
		builder.register(EventValue.class, eventEncoder);
		ConnectionEncoder connectionEncoder = ConnectionEncoder.INSTANCE;
		builder.register(Connection.class, connectionEncoder);
		builder.register(ConnectionValue.class, connectionEncoder);
	}

/**
 * Checks the type URL, decodes the proto from serialized.c and accepts only version 0. Parameters
 * come from the proto and serialized.e, and xv0 combines them with bytes derived from the proto
 * and serialized.f. A decode failure becomes GeneralSecurityException without its cause.
 */
@Override
public xs r(gc1 serialized) throws GeneralSecurityException {
   xb1 serialization = oa1.a;
   String typeUrl = serialized.a;
   if(typeUrl.equals("type.googleapis.com/google.crypto.tink.AesEaxKey")) {
      ke1 protoKey;
      try {
         protoKey = ke1.B(serialized.c, rh1.b);
      } catch (li1 e) {
         throw new GeneralSecurityException("Parsing AesEaxcKey failed");
      }

      if(protoKey.y() != 0) {
         throw new GeneralSecurityException("Only version 0 keys are accepted");
      } else {

         ds parametersBuilder = new ds();
         ke1 keyProto = protoKey;
         parametersBuilder.t(keyProto.D().l());
         parametersBuilder.k(protoKey.C().y());
         parametersBuilder.A();
         parametersBuilder.E = oa1.a(serialized.e);
         b91 byKey = parametersBuilder.K();
         byte[] byAutoIncrement = q00.n(keyProto.D().b());
         long time = serialized.f;
         xv0 keyBuilder = new xv0(4,0);
         keyBuilder.b = byKey;
         keyBuilder.c = byAutoIncrement;
         keyBuilder.d = time;

         return keyBuilder.h();
      }
   } else {
      throw new IllegalArgumentException("Wrong type URL in call to AesEaxProtoSerialization.parseKey");
   }
}
/**
 * Resolves every address for hostname: none gives the shared empty list, one goes through h0_2.y,
 * more give a list over the array. A NullPointerException from the lookup becomes
 * UnknownHostException with it as the cause.
 */
public List lookupHost(String hostname)  {
   try {
      b_2.l(hostname, "hostname");
      try {
         InetAddress[] address = InetAddress.getAllByName(hostname);
         b_2.k(address, "InetAddress.getAllByName(hostname)");
         int count = address.length;
         return (List)((count != 0) ? ((count != 1) ? ArrayLists.toList((Object[])address) : h0_2.y(address[0])) : EmptyItemList.INSTANCE);
      }
      catch (NullPointerException ex) {
         UnknownHostException unknownHost = new UnknownHostException("Broken system behaviour for dns lookup of ".concat(hostname));
         unknownHost.initCause((Throwable)ex);
         throw unknownHost;
      }
   }
   catch (Throwable t) {
      // Lets checked exceptions such as UnknownHostException leave although the method declares
      // none; the throw keyword only satisfies the compiler.
      throw rethrowUnchecked(t);
   }
}

/**
 * For method init and arguments x, null and 3 the script reads
 * if(window.omidBridge!==undefined){omidBridge.init("x",null,3)}.
 */
public void callOmidBridge(WebView view, String method, Object ... args) {
   if(view != null) {
      StringBuilder script = new StringBuilder(128);
      script.append("if(window.omidBridge!==undefined){omidBridge.");
      script.append(method);
      script.append("(");
      Object[] values = args;
      int count = args.length;

      for(int index = 0; index < count; ++index) {
         Object arg = values[index];
         if(arg == null) {
            script.append("null");
         } else if(arg instanceof String) {
            // Strings starting with an opening brace go in as they are, so JSON object text
            // becomes an object literal; other strings are wrapped in double quotes.
            method = arg.toString();
            if(method.startsWith("{")) {
               script.append(method);
            } else {
               script.append('"');
               script.append(method);
               script.append('"');
            }
         } else {
            script.append(arg);
         }

         script.append(",");
      }

      // Drops the trailing comma from the loop; with no arguments there is none.
      if(count > 0) {
         script.setLength(script.length() - 1);
      }
      script.append(")}");
      method = script.toString();
      Handler handler = view.getHandler();
      // Off the view's own thread the script is posted to its handler; on that thread, or when the
      // view has no handler, it runs at once.
      if(handler != null && Looper.myLooper() != handler.getLooper()) {
         handler.post(new com.google.android.gms.internal.ads.e0_2(this, view, method, 8));
      } else {
         evaluateJs(view, method);
      }

   } else {
      by0.a.booleanValue();
   }
}

/**
 * variant is ignored and no field is set, so this acts like the no-argument constructor.
 */
public MiscUtils(int variant) {
   Object measurementValue = s3_2.f;
}

/**
 * Builds an xa1 from the bytes of key.C.B and key.D; a non-d91 argument fails the cast.
 */
@Override
public Object b_3(xs primitive) throws GeneralSecurityException {
   d91 key = (d91)primitive;
   return new xa1(((wg1)key.C.B).b(), key.D);
}

// Rethrows a checked exception without declaring it.
private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
   // The cast to T is erased, so the original throwable leaves as is; the RuntimeException return
   // type lets callers put throw before the call.
   throw (T) thrown;
}
}
