/*
 * Computes and formats decimal amounts that are held as strings for display. The arithmetic
 * methods first remove grouping separators: spaces when SwitchManagerKt.getBanlanceDisplaySwitch()
 * is on and commas otherwise, which is the same choice strAddComma makes when it inserts them.
 * They then compute with BigDecimal and pass the result to roundByScale, which rounds half-even to
 * at most the scale and prints no trailing zeros or grouping. The other helpers build percentages,
 * regroup digits, compare values with zero, and truncate or pad decimals.
 */
package com.caltenia.base.util;

import android.text.TextUtils;

import com.caltenia.base.SwitchManagerKt;
import com.youth.banner.util.LogUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Formatter;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MathUtil {
    public static String get2DecimalFractionWith(double doubleNum) {
        Formatter fmt1 = new Formatter();
        // Formatter uses the default locale and half-up rounding and always prints two decimals;
        // the replace turns a comma decimal separator into a dot, so 0.5 gives "50.00%".
        return fmt1.format("%.2f", doubleNum * 100).toString().replace(",", ".") + "%";
    }

    public static String get2DecimalFractionWith2(double doubleNum) {
        // roundByScale already drops trailing zeros, so 0.5 reaches stripZeros as "50" and comes
        // back without the ".00" that get2DecimalFractionWith prints.
        return MathUtil.stripZeros(MathUtil.roundByScale(doubleNum * 100, 2)) + "%";
    }




    public static String get2DecimalFraction(double doubleNum, int deci) {
        return MathUtil.roundByScale(doubleNum, deci);
    }

    public static String getFrontOrBack(String instrumentName, boolean isGetFront) {
        if (isGetFront) {
            // "ABC/XYZ" gives "ABC" or "/XYZ"; a name without "/" makes the back-half branch throw
            // ArrayIndexOutOfBoundsException.
            return instrumentName.split("/")[0];
        } else {
            return "/" + instrumentName.split("/")[1];
        }
    }

    public static String add(String a, String b) {
        LogUtils.e(a + "==" + b + "---");
        // Only the separator of the current display mode is removed, so "1,200.50" parses in comma
        // mode, but the other separator stays and makes BigDecimal throw NumberFormatException.
        if (SwitchManagerKt.getBanlanceDisplaySwitch()) {
            a = a.replace(" ", "");
            b = b.replace(" ", "");
        }else{
            a = a.replace(",", "");
            b = b.replace(",", "");
        }
        BigDecimal bd1 = new BigDecimal(a);
        BigDecimal bd2 = new BigDecimal(b);

        BigDecimal result = bd1.add(bd2);

        // The exact sum is rounded half-even to two places without grouping: "1,200.50" plus "3"
        // gives "1203.5".
        return roundByScale(result, 2);
    }

    public static String add(String a, String b, int scale) {
        LogUtils.e(a + "==" + b + "---");
        if (SwitchManagerKt.getBanlanceDisplaySwitch()) {
            a = a.replace(" ", "");
            b = b.replace(" ", "");
        }else{
            a = a.replace(",", "");
            b = b.replace(",", "");
        }
        BigDecimal bd1 = new BigDecimal(a);
        BigDecimal bd2 = new BigDecimal(b);

        BigDecimal result = bd1.add(bd2);

        return roundByScale(result, scale);
    }

    public static String subtract(String a, String b) {
        if (SwitchManagerKt.getBanlanceDisplaySwitch()) {
            a = a.replace(" ", "");
            b = b.replace(" ", "");
        }else{
            a = a.replace(",", "");
            b = b.replace(",", "");
        }
        BigDecimal bd1 = new BigDecimal(a);
        BigDecimal bd2 = new BigDecimal(b);

        BigDecimal result = bd1.subtract(bd2);

        return roundByScale(result, 2);
    }

    public static String subtractReal(String a, String b) {
        if (SwitchManagerKt.getBanlanceDisplaySwitch()) {
            a = a.replace(" ", "");
            b = b.replace(" ", "");
        }else{
            a = a.replace(",", "");
            b = b.replace(",", "");
        }
        BigDecimal bd1 = new BigDecimal(a);
        BigDecimal bd2 = new BigDecimal(b);


        // Returns the exact difference with no rounding; BigDecimal.toString can switch to
        // exponent form, so "0.00000001" minus "0" gives "1E-8".
        return bd1.subtract(bd2).toString();
    }

    public static String multiply(String a, String b, int scale) {
        // A null or empty operand returns "0" before any parsing happens.
        if (android.text.TextUtils.isEmpty(a) || android.text.TextUtils.isEmpty(b)) {
            return "0";
        }
        LogUtils.e(a + "==" + b + "---" + scale);
        if (SwitchManagerKt.getBanlanceDisplaySwitch()) {
            a = a.replace(" ", "");
            b = b.replace(" ", "");
        }else{
            a = a.replace(",", "");
            b = b.replace(",", "");
        }
        BigDecimal bd1 = new BigDecimal(a);
        BigDecimal bd2 = new BigDecimal(b);

        BigDecimal result = bd1.multiply(bd2);

        return roundByScale(result, scale);
    }

    /**
     * Negative scales are rejected. NumberFormat rounds half-even and prints no trailing zeros, so
     * 1.005 at scale 2 gives "1".
     */
    private static String roundByScale(BigDecimal v, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The   scale   must   be   a   positive   integer   or   zero");
        }
        NumberFormat formater = NumberFormat.getNumberInstance(Locale.ENGLISH);
        formater.setGroupingUsed(false);
        formater.setMaximumFractionDigits(scale);
        return formater.format(v);
    }


    public static String multiplyStringsAsDoubles(String a, String b) {
        double doubleA;
        try {
            doubleA = Double.parseDouble(a);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("Invalid number: " + a);
        }
        double doubleB;
        try {
            doubleB = Double.parseDouble(b);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("Invalid number: " + b);
        }
        // This is plain double arithmetic, so binary rounding shows in the text: "0.1" times "3"
        // gives "0.30000000000000004", and 1e5 times 1e5 prints as "1.0E10".
        double result = doubleA * doubleB;
        return result+"";
    }

    public static String divide(String a, String b, int scale) {
        if (SwitchManagerKt.getBanlanceDisplaySwitch()) {
            a = a.replace(" ", "");
            b = b.replace(" ", "");
        }else{
            a = a.replace(",", "");
            b = b.replace(",", "");
        }

        // The divisor is tested through ExtendsKt.mapDouble after cleaning, and the method returns
        // "0" instead of reaching BigDecimal.divide.
        if (ExtendsKt.mapDouble(b) == 0d) {
            return "0";
        }

        BigDecimal bd1 = new BigDecimal(a);
        BigDecimal bd2 = new BigDecimal(b);

        // The quotient is truncated toward zero: 2/3 at scale 2 is 0.66 here but 0.67 in
        // dividebyHalfUp. roundByScale then only removes trailing zeros, so 1/4 at scale 4 gives
        // "0.25".
        BigDecimal result = bd1.divide(bd2, scale, BigDecimal.ROUND_DOWN);

        return roundByScale(result, scale);
    }

    public static String dividebyHalfUp(String a, String b, int scale) {
        if (SwitchManagerKt.getBanlanceDisplaySwitch()) {
            a = a.replace(" ", "");
            b = b.replace(" ", "");
        }else{
            a = a.replace(",", "");
            b = b.replace(",", "");
        }

        if (ExtendsKt.mapDouble(b) == 0d) {
            return "0";
        }

        BigDecimal bd1 = new BigDecimal(a);
        BigDecimal bd2 = new BigDecimal(b);

        BigDecimal result = bd1.divide(bd2, scale, BigDecimal.ROUND_HALF_UP);

        return roundByScale(result, scale);
    }

    public static String roundByScale(double v, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The   scale   must   be   a   positive   integer   or   zero");
        }
        if (scale == 0) {
            // DecimalFormat("0") also rounds half-even, so 2.5 gives "2" and 3.5 gives "4".
            return new DecimalFormat("0").format(v);
        }
        NumberFormat formater = NumberFormat.getNumberInstance(Locale.ENGLISH);
        formater.setGroupingUsed(false);
        formater.setMaximumFractionDigits(scale);
        return formater.format(v);
    }
    public static String roundByScaleSAndGlobal(double v, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The   scale   must   be   a   positive   integer   or   zero");
        }
        if (scale == 0) {
            return new DecimalFormat("0").format(v);
        }
        NumberFormat formater = NumberFormat.getNumberInstance(Locale.ENGLISH);
        formater.setGroupingUsed(false);
        formater.setMaximumFractionDigits(scale);
        // Only results with a scale above zero reach this regrouping; for example, 1234567.891 at
        // scale 2 gives "1,234,567.89" in comma mode.
        return MathUtil.strAddComma(formater.format(v));
    }

    /**
     * Groups the integer part in threes, using a space or a comma depending on the display switch,
     * and keeps the sign and the fraction; null is treated as "".
     */
    public static String strAddComma(String str) {
        String result = "";
        if (str == null) {
            str = "";
        }
        String start = "";
        if (str.startsWith("-")) {
            start = "-";
            // replace removes every minus sign in the string, not only the leading one.
            str = str.replace("-", "");
        }
        String endpart = "";

        if (str.contains(".")) {
            endpart = str.substring(str.indexOf("."), str.length());
            str = str.substring(0, str.indexOf("."));
        }

        // Reversing lets grouping start at the units digit. For "-1234567.89", the "-" and ".89"
        // are set aside, "7654321" is chunked into "765,432,1", and reversing back gives
        // "-1,234,567.89".
        str = new StringBuilder(str).reverse().toString();   //先将字符串颠倒顺序
        for (int i = 0; i < str.length(); i++) {
            int start2 = i * 3;
            int end = i * 3 + 3;
            if (end > str.length()) {
                //分隔到最后或者全部
                result += str.substring(start2, str.length());
                break;
            }
            result += str.substring(start2, end) + (SwitchManagerKt.getBanlanceDisplaySwitch() ? " " : ",");
        }
        // When the digit count is a multiple of three, the loop appends a separator before it
        // reaches the break (for "123456" it builds "654,321,"), so the last character is trimmed.
        if (result.endsWith(" ") || result.endsWith(",")) {
            result = result.substring(0, result.length() - 1);
        }
        //最后再将顺序反转过来
        String temp = new StringBuilder(result).reverse().toString();
        temp = temp + endpart;
        temp = start + temp;
        return temp;
    }

    public static String stripZeros(String balanced)   {
        if(TextUtils.isEmpty(balanced)){
            return "0";
        }
        String balanceString = ExtendsKt.formatNum(balanced);
        // toPlainString keeps values such as 100, which stripTrailingZeros turns into 1E+2, as
        // plain digits before grouping; the string from ExtendsKt.formatNum must parse as a
        // BigDecimal.
        BigDecimal d = new BigDecimal(balanceString).stripTrailingZeros();
        return strAddComma(d.toPlainString());
    }

    public static String percentage(double doubleNum) {
        // The percent instance multiplies by 100 and keeps English grouping: 0.1234 gives "12.34%"
        // and 12.5 gives "1,250%".
        DecimalFormat percentage_format = (DecimalFormat) NumberFormat.getPercentInstance(Locale.ENGLISH);
        percentage_format.setMaximumFractionDigits(2);
        return percentage_format.format(doubleNum);
    }

    public static Double toDouble(String v) {
        // Spaces and commas are both removed whatever the display switch, so either grouping
        // parses.
        return Double.valueOf(v.replace(" ", "").replace(",", ""));
    }

    public static boolean isOverZero(double v) {
        // Double.toString makes NaN or infinity throw NumberFormatException here.
        BigDecimal a = new BigDecimal(Double.toString(v));

        BigDecimal b = new BigDecimal("0");

        return a.compareTo(b) > 0;
    }

    public static boolean isOverZero(String v) {
        BigDecimal a = new BigDecimal(v);

        BigDecimal b = new BigDecimal("0");

        return a.compareTo(b) > 0;
    }

    public static boolean isEqZero(String v) {
        BigDecimal a = new BigDecimal(v);

        BigDecimal b = new BigDecimal("0");

        return a.compareTo(b) == 0;
    }

    public static boolean isOverOrEquZero(String v) {
        BigDecimal a = new BigDecimal(v);

        BigDecimal b = new BigDecimal("0");

        return a.compareTo(b) >= 0;
    }

    /**
     * With isEq the result is x >= y, otherwise x > y; "2.0" and "2" count as equal because
     * BigDecimal.compareTo ignores scale.
     */
    public static boolean compareTo(String x, String y, boolean isEq) {
        if (isEq) {
            BigDecimal a = new BigDecimal(x);
            BigDecimal b = new BigDecimal(y);
            if (a.compareTo(b) < 0) {
                return false;
            }
            return true;
        }

        BigDecimal a = new BigDecimal(x);
        BigDecimal b = new BigDecimal(y);
        if (a.compareTo(b) <= 0) {
            return false;
        }
        return true;
    }

    /**
     * 提取数字
     * @param str
     * @return
     */
    public static String getNumber(String str){
        if(!TextUtils.isEmpty(str)){
            String num="";
            // Takes the first run shaped as digits.digits and falls back to the first run of
            // digits. Signs and separators are not matched, so "-1,250.75" yields "250.75". Empty
            // input returns null, and input without digits returns "".
            Pattern p=Pattern.compile("(\\d+\\.\\d+)");// 这里是取出字符串中的小数！！
            Matcher m=p.matcher(str);
            if(m.find()){
                num= m.group(1) == null ? "" : m.group(1);
            }else{
                p=Pattern.compile("(\\d+)"); // 这里是取出字符串中的整数！！
                m=p.matcher(str);
                if(m.find()){
                    num= m.group(1) == null ? "" : m.group(1);
                }
            }
            return num;
        }
        return null;
    }

    public static String compIncomeRate(String useIncome, String useFund) {
        BigDecimal income = new BigDecimal(useIncome);
        BigDecimal fund = new BigDecimal(useFund);

        // A zero fund or zero income returns "0.00%" early, so a zero divisor never reaches
        // BigDecimal.divide.
        if (fund.compareTo(new BigDecimal("0")) == 0) {
            return "0.00%";
        }

        if (income.compareTo(new BigDecimal("0")) == 0) {
            return "0.00%";
        }

        // The quotient keeps eight places, rounded half-down, before formatting: "50" over "200"
        // gives "25.00%".
        double rate = income.divide(fund, 8, RoundingMode.HALF_DOWN).doubleValue();
        return MathUtil.get2DecimalFractionWith(rate);
    }


    /**
     * 大数 缩写
     * @param numStr
     * @return
     */
    public static String formatNumberWithSuffix(String numStr) {
        double num;
        try{
            num = Double.valueOf(numStr);
        } catch (Exception e){
            return "--";
        }
        if (Double.isInfinite(num) || Double.isNaN(num)) {
            return "--";
        }
        if (num == 0) {
            return "0";
        }
        String[] suffixes = new String[] {"", "k", "M", "G", "T", "P", "E", "Z", "Y"};
        int i = 0;

        // Divides by 1000 for each suffix step: "1234567" becomes 1234.567, then 1.234567, and
        // prints as "1.23M". Values below 1000, including every negative value, get no suffix and
        // return stripZeros of the original string.
        while (num >= 1000 && i < suffixes.length - 1) {
            num /= 1000;
            i++;
        }
        if(suffixes[i].equals("")){
            DecimalFormat df = new DecimalFormat("#.####");
            return stripZeros(numStr) + suffixes[i];
        }else{
            DecimalFormat df = new DecimalFormat("#.##");
            // DecimalFormat("#.##") uses the default locale's symbols and half-even rounding.
            return df.format(num) + suffixes[i];
        }
    }

    public static String getMinScale(int scale){
     // Math.pow produces a double string such as "1000.0" for scale 3, which BigDecimal accepts;
     // the quotient prints as "0.001", and scale 0 gives "1".
     return   MathUtil.divide("1",Math.pow(10,scale)+"",scale);
    }

    /**
     * 拼接0
     * @param v
     * @param scale
     * @return
     */
    public static String  appendZero(String v,int scale){
        BigDecimal decimal = new BigDecimal(v);

        // setScale pads or cuts toward zero: "1.5" at 3 gives "1.500", and "1.999" at 2 gives
        // "1.99".
        return decimal.setScale(scale, BigDecimal.ROUND_DOWN).toString();
    }

    /**
     * 截取到指定小数位数
     * @param v
     * @param scale
     * @return
     */
    public static String exactScale(String v,int scale){
        if(v.contains(".")){
           // Cuts the text with no rounding or padding: "3.14159" at 2 gives "3.14". At scale 0
           // the dot is kept, so "3.7" becomes "3.". The -1 limit keeps an empty fraction, so "5."
           // stays "5.".
           String[] arr = v.split("\\.", -1);
           String latterPart = "";
           if(arr[1].length()<=scale){
               latterPart = arr[1];

           }else{
               latterPart =  arr[1].substring(0,scale);
           }
           v = arr[0] + "." + latterPart;
        }
        return v;
    }
}
