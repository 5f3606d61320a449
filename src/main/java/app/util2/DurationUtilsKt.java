package app.util2;

import kotlin.ranges.LongRange;

import app.util.CommonUtils;

import duration.DurationScale;
import duration.Durations;

import android.os.Build;
import android.view.ViewGroup;

import billing.MiscUtils;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.concurrent.TimeUnit;

public abstract class DurationUtilsKt {
    public static boolean layoutSuppressSupported = true;
    public static int marker = 2;

    public static Object newProxy(Class<?> service, InvocationHandler handler) {
        if (handler == null) {
            return null;
        }

        // The proxy class is defined in this class's loader, so service must be visible from it.
        ClassLoader loader = DurationUtilsKt.class.getClassLoader();
        Class<?>[] interfaces = new Class<?>[]{service};
        Object proxy = Proxy.newProxyInstance(loader, interfaces, handler);
        return service.cast(proxy);
    }

    public static void suppressLayout(ViewGroup parent, boolean suppress) {
        // From API 29 suppressLayout is public. On earlier versions the first NoSuchMethodError
        // turns the attempt off for the rest of the process.
        if (Build.VERSION.SDK_INT >= 29) {
            parent.suppressLayout(suppress);
        } else if (layoutSuppressSupported) {
            try {
                parent.suppressLayout(suppress);
            } catch (NoSuchMethodError e) {
                layoutSuppressSupported = false;
            }
        }
    }

    /**
     * Converts a value from the source unit to the target unit.
     */
    public static final long convertDuration(long value, DurationScale sourceUnit, DurationScale targetUnit) {
        CommonUtils.checkParameterNotNull(sourceUnit, "sourceUnit");
        CommonUtils.checkParameterNotNull(targetUnit, "targetUnit");
        // TimeUnit.convert truncates toward zero and saturates at Long.MIN_VALUE and
        // Long.MAX_VALUE; for example, 1500 ms becomes 1 second.
        return targetUnit.timeUnit.convert(value, sourceUnit.timeUnit);
    }

    /**
     * Returns the infinite encoded duration with the sign of the given value.
     */
    public static final long infiniteOf(long value) {
        long infinite;
        // Zero counts as positive.
        if (value < 0L) {
            infinite = Durations.negativeInfinite;
        } else {
            infinite = Durations.infinite;
        }
        return infinite;
    }

    /**
     * Encodes a millisecond value: shifted left by one with the low bit set.
     */
    public static final long encodeDuration(long millis) {
        // Example: 5 ms encodes as 11. The value must fit in 63 bits, or the shift loses its top
        // bit.
        return (millis << 1) + 1L;
    }

    /**
     * Returns the difference of two raw values in the given unit as an encoded duration,
     * splitting the values at milliseconds when the subtraction overflows.
     */
    public static final long subtractDurations(long left, long right, DurationScale unit) {
        long rawOverflow = left - right;
        // left - right overflowed exactly when the operands differ in sign and the result's sign
        // matches right instead of left.
        if (((rawOverflow ^ left) & ~(rawOverflow ^ right)) < 0L) {
            DurationScale millis = DurationScale.MILLISECONDS;
            // Units finer than milliseconds are split into whole milliseconds and a remainder, and
            // neither subtraction can overflow. Example: in NANOSECONDS, msPart is 1,000,000.
            if (unit.compareTo(millis) < 0) {
                long msPart = convertDuration(1L, millis, unit);
                long deltaMs = left / msPart - right / msPart;
                long deltaRem = left % msPart - right % msPart;
                long result = durationOf(deltaMs, millis);
                long toAdd = durationOf(deltaRem, unit);
                if (Durations.isInfinite(result)) {
                    // Only infinities of opposite signs throw. A single infinite term makes the
                    // result infinite.
                    if (Durations.isInfinite(toAdd) && (toAdd ^ result) < 0L) {
                        throw new IllegalArgumentException("Summing infinite durations of different signs yields an undefined result.");
                    }
                } else {
                    if (!Durations.isInfinite(toAdd)) {
                        // The low bit tells whether a value is stored in milliseconds (1) or nanoseconds (0)
                        int resultIsMillis = (int) result & 1;
                        // With the same storage the raw values are added. A nanosecond sum beyond
                        // ±4611686018426999999 moves to milliseconds. A millisecond sum within
                        // ±4611686018426, which is that bound divided by 1,000,000, is stored as
                        // nanoseconds.
                        if (resultIsMillis == ((int) toAdd & 1)) {
                            long sum = (result >> 1) + (toAdd >> 1);
                            if (resultIsMillis == 0) {
                                if (new LongRange(-4611686018426999999L, 4611686018426999999L).contains(sum)) {
                                    toAdd = sum << 1;
                                } else {
                                    toAdd = encodeDuration(sum / 1000000);
                                }
                            } else if (new LongRange(-4611686018426L, 4611686018426L).contains(sum)) {
                                toAdd = sum * 1000000 << 1;
                            } else {
                                toAdd = encodeDuration(MiscUtils.clampMillis(sum));
                            }
                        } else if (resultIsMillis == 1) {
                            toAdd = Durations.addMillisAndNanos(result >> 1, toAdd >> 1);
                        } else {
                            toAdd = Durations.addMillisAndNanos(toAdd >> 1, result >> 1);
                        }
                    }
                    result = toAdd;
                }
                return result;
            }
            long infinite = infiniteOf(rawOverflow);
            // The wrapped difference has the opposite sign of the true one, so the infinite value
            // picked from it is negated while its low bit is kept.
            return (-(infinite >> 1) << 1) + ((int) infinite & 1);
        }
        return durationOf(rawOverflow, unit);
    }

    /**
     * Encodes a value in the given unit, as nanoseconds when it fits and as milliseconds otherwise.
     */
    public static final long durationOf(long value, DurationScale unit) {
        CommonUtils.checkParameterNotNull(unit, "unit");
        DurationScale nanos = DurationScale.NANOSECONDS;
        TimeUnit sourceTimeUnit = unit.timeUnit;
        TimeUnit nanoTimeUnit = nanos.timeUnit;
        // This is the largest magnitude in this unit that still fits as encoded nanoseconds; in
        // SECONDS it is 4611686018. Larger values are stored as clamped milliseconds.
        long maxInUnit = sourceTimeUnit.convert(4611686018426999999L, nanoTimeUnit);
        if (new LongRange(-maxInUnit, maxInUnit).contains(value)) {
            // Example: 3 seconds becomes 3,000,000,000 ns, encoded as 6,000,000,000 with low bit
            // 0.
            return nanoTimeUnit.convert(value, sourceTimeUnit) << 1;
        }
        return DurationUtilsKt.encodeDuration(MiscUtils.clampMillis(DurationUtilsKt.convertDuration(value, unit, DurationScale.MILLISECONDS)));
    }


}
