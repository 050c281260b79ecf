/*
 * Converts strings of ASCII digits into Persian. toPersianWords spells a decimal integer out in
 * Persian words, and toPersianDigits swaps each ASCII digit for its Persian digit glyph.
 * toPersianWords parses the string to a long and counts its three-digit groups. It then walks the
 * groups from the highest down, spelling each as hundreds, tens and units joined by the
 * conjunction " و ", and follows any non-zero group with its scale word. The two methods are
 * independent and share no state.
 */
package unnamed;

public abstract class PersianNumbers {
    public static String toPersianWords(String s){
        // Long.parseLong throws NumberFormatException for text that is not a decimal integer in
        // long range, so callers must pass such a string.
        long value = Long.parseLong(s);
        StringBuilder txt = new StringBuilder();
        long find3fold = value ;
        long ko =0;
        // Counts three-digit groups by repeated division. For 1234 the value goes 1234, 1, 0, so
        // ko reaches 2 and then drops to 1 as the top group index. For zero the loop never runs.
        while (find3fold!=0){
            find3fold = find3fold / 1000l;
            ko++;
        }
        // index of the highest three-digit group
        ko-=1;
        // find3fold is reused as the part still to be spelled, and each pass strips the current
        // group off the front.
        find3fold = value;
        while (ko >= 0) {
            // x becomes 1000^ko, the place value of the current group. The largest long has seven
            // groups, so x peaks at 10^18 and still fits in a long.
            long x=1;
            for (int i=1; i<=ko; i++){
                x*=1000l;
            }
            long size1 = x;
            // ufadan is the current group's value, 0 to 999. A group of 0 matches none of the
            // three branches below and adds no words or separator.
            long ufadan = find3fold / size1;
            find3fold = find3fold % size1;
            int i1 = 0;
            int i10 =0;
            int i100 =0;
            if(ufadan>=1 && ufadan<=9) {
                // A separator is added only after words were already written, so the first spelled
                // group gets no leading conjunction.
                if (!txt.toString().equals("") && ko>=0) txt.append(" و ");
                i1 = (int) ufadan;
                switch (i1) {
                    case 1:
                        txt.append("یک");break;
                    case 2:
                        txt.append("دو");break;
                    case 3:
                        txt.append("سه");break;
                    case 4:
                        txt.append("چهار");break;
                    case 5:
                        txt.append("پنج");break;
                    case 6:
                        txt.append("شش");break;
                    case 7:
                        txt.append("هفت");break;
                    case 8:
                        txt.append("هشت");break;
                    case 9:
                        txt.append("نه");break;
                }
            }
            if(ufadan>=10 && ufadan<=99) {
                if (!txt.toString().equals("") && ko>=0) txt.append(" و ");
                // Two-digit group: tens digit goes in i10 and units in i1.
                i10 = (int) (ufadan / 10l);
                i1 = (int) (ufadan % 10l);
                switch (i10) {
                    case 1:
                        if(i1==0) txt.append("ده");
                        if(i1==1) txt.append("یازده");
                        if(i1==2) txt.append("دوازده");
                        if(i1==3) txt.append("سیزده");
                        if(i1==4) txt.append("چهارده");
                        if(i1==5) txt.append("پانزده");
                        if(i1==6) txt.append("شانزده");
                        if(i1==7) txt.append("هفده");
                        if(i1==8) txt.append("هجده");
                        if(i1==9) txt.append("نوزده");
                        // Ten to nineteen are single words, so the units digit is used up here.
                        // The units switch below is skipped through the i10 != 1 guards.
                        i1=0;
                        break;
                    case 2:
                        txt.append("بیست");break;
                    case 3:
                        txt.append("سی");break;
                    case 4:
                        txt.append("چهل");break;
                    case 5:
                        txt.append("پنجاه");break;
                    case 6:
                        txt.append("شصت");break;
                    case 7:
                        txt.append("هفتاد");break;
                    case 8:
                        txt.append("هشتاد");break;
                    case 9:
                        txt.append("نود");break;
                }
                // Units after a tens word get their own conjunction: 34 spells thirty, " و ",
                // four. A round ten like 30 adds nothing more.
                if(i1!=0 && i10!=1) txt.append(" و ");

                if(i10!=1)
                    switch (i1) {
                        case 1:
                            txt.append("یک");break;
                        case 2:
                            txt.append("دو");break;
                        case 3:
                            txt.append("سه");break;
                        case 4:
                            txt.append("چهار");break;
                        case 5:
                            txt.append("پنج");break;
                        case 6:
                            txt.append("شش");break;
                        case 7:
                            txt.append("هفت");break;
                        case 8:
                            txt.append("هشت");break;
                        case 9:
                            txt.append("نه");break;
                    }
            }
            if(ufadan>=100 && ufadan<=999){
                if (!txt.toString().equals("") && ko>=0) txt.append(" و ");
                // Three-digit group: the hundreds digit comes first, then the remaining 0 to 99 is
                // split the same way as in the two-digit branch.
                i100 = (int) (ufadan / 100l);
                ufadan = ufadan % 100l;
                i10 = (int) (ufadan / 10l);
                i1 = (int) (ufadan % 10l);
                switch (i100){
                    case 1:
                        txt.append("یکصد");break;
                    case 2:
                        txt.append("دویست");break;
                    case 3:
                        txt.append("سیصد");break;
                    case 4:
                        txt.append("چهارصد");break;
                    case 5:
                        txt.append("پانصد");break;
                    case 6:
                        txt.append("ششصد");break;
                    case 7:
                        txt.append("هفتصد");break;
                    case 8:
                        txt.append("هشتصد");break;
                    case 9:
                        txt.append("نهصد");break;
                }
                // With a zero tens digit no conjunction is added here. The one before the units
                // comes from the check further down, so 105 spells one hundred, " و ", five.
                if(i10!=0)
                    txt.append(" و ");
                switch (i10) {
                    case 1:
                        if(i1==0) txt.append("ده");
                        if(i1==1) txt.append("یازده");
                        if(i1==2) txt.append("دوازده");
                        if(i1==3) txt.append("سیزده");
                        if(i1==4) txt.append("چهارده");
                        if(i1==5) txt.append("پانزده");
                        if(i1==6) txt.append("شانزده");
                        if(i1==7) txt.append("هفده");
                        if(i1==8) txt.append("هجده");
                        if(i1==9) txt.append("نوزده");
                        i1=0;
                        break;
                    case 2:
                        txt.append("بیست");break;
                    case 3:
                        txt.append("سی");break;
                    case 4:
                        txt.append("چهل");break;
                    case 5:
                        txt.append("پنجاه");break;
                    case 6:
                        txt.append("شصت");break;
                    case 7:
                        txt.append("هفتاد");break;
                    case 8:
                        txt.append("هشتاد");break;
                    case 9:
                        txt.append("نود");break;
                }
                if(i1!=0 && i10!=1) txt.append(" و ");
                if(i10!=1)
                    switch (i1) {
                        case 1:
                            txt.append("یک");break;
                        case 2:
                            txt.append("دو");break;
                        case 3:
                            txt.append("سه");break;
                        case 4:
                            txt.append("چهار");break;
                        case 5:
                            txt.append("پنج");break;
                        case 6:
                            txt.append("شش");break;
                        case 7:
                            txt.append("هفت");break;
                        case 8:
                            txt.append("هشت");break;
                        case 9:
                            txt.append("نه");break;
                    }
            }

            // A scale word follows a group only when that group had a non-zero digit, so 1000000
            // ends in million with no trailing thousand. Example 1234: the group at ko=1 is 1,
            // spelled one then thousand; the group at ko=0 is 234, spelled after a conjunction as
            // two hundred, thirty, four, each joined by " و ".
            if((ko==5) && !(i100==0 && i10==0 && i1==0)){
                txt.append(" تریلیارد");
            }
            if((ko==4) && !(i100==0 && i10==0 && i1==0)){
                txt.append(" تریلیون");
            }
            if((ko==3) && !(i100==0 && i10==0 && i1==0)){
                txt.append(" میلیارد");
            }
            if((ko==2) && !(i100==0 && i10==0 && i1==0)){
                txt.append(" میلیون");
            }
            if((ko==1) && !(i100==0 && i10==0 && i1==0)){
                txt.append(" هزار");
            }
            ko-=1;
        }
        // Zero leaves txt empty because the main loop never runs, so it is special-cased to the
        // Persian word for zero.
        if(value==0)
            return "صفر";
        return txt.toString().replace("  "," ");
    }

    /**
     * Replaces each ASCII digit with the Persian digit of the same value and leaves every other
     * character unchanged. The order of the replacements does not matter, because the new glyphs
     * are not ASCII digits. Unlike toPersianWords, this accepts any text, not only numbers.
     */
    public static String toPersianDigits(String s){
        s=s.replace("0","۰");
        s=s.replace("1","۱");
        s=s.replace("2","۲");
        s=s.replace("3","۳");
        s=s.replace("4","۴");
        s=s.replace("5","۵");
        s=s.replace("6","۶");
        s=s.replace("7","۷");
        s=s.replace("8","۸");
        s=s.replace("9","۹");
        return s;
    }
}
