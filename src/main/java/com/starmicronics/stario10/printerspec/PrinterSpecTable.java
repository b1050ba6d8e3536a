/*
 * Builds a lookup from StarPrinterModel to PrinterSpec once, at class load, plus two fixed lists
 * of printer names. Each PrinterSpec receives an emulation, a name string, several pairs of
 * regular expressions, boolean flags and a final integer, in the order PrinterSpec's constructor
 * sets. The specs sit in a LinkedHashMap, so iteration follows the order written here, with
 * TSP100IV_SK placed before TSP100IV.
 */
package com.starmicronics.stario10.printerspec;

import com.starmicronics.stario10.StarPrinterEmulation;
import com.starmicronics.stario10.StarPrinterModel;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

/**
 * Printer specs by model, and known printer names.
 */
public abstract class PrinterSpecTable {
   /**
    * Declared as a raw LinkedHashMap, so callers cast keys to StarPrinterModel and values to
    * PrinterSpec. final fixes only the reference; the map itself can still be changed.
    */
   public static final LinkedHashMap specsByModel;

   /**
    * These names end in (STR_T-001), the same suffix the TSP100IIIW and TSP100IIILAN patterns
    * require at their end.
    */
   public static final List strTPrinterNames;
   /**
    * These names start with Star, the prefix the Star TSP1 patterns of the TSP100IV and TSP100IIIU
    * entries test for.
    */
   public static final List starPrinterNames;

   static {
      // Patterns start with ^ and most end in .*, so they test a prefix. A trailing $ makes the
      // name end there; for example, MCP31 (STR-001) matches ^MCP3[0-9].*\(STR-001\)$. In each
      // pair the first pattern is the narrow one and the second, null for older models, is
      // broader: TSP143IIIW fails ^TSP1[0-9]{2}IV.* but matches ^TSP1[0-9]{2}.*.
      // ^TSP1[0-9]{2}[^-]+.* needs a non-hyphen after the digits, so TSP100-A1 fails it, while the
      // TSP100IIIBI pattern ^TSP100-.* accepts it. TSP143IV SK matches both TSP100IV patterns, so
      // a first-match scan in map order picks the earlier SK entry.
      specsByModel = MapsKt.linkedMapOf(new kotlin.Pair[]{TuplesKt.to(StarPrinterModel.TSP100IV_SK, new PrinterSpec(StarPrinterEmulation.StarPRNT, "TSP100IV_SK", new kotlin.Pair("^TSP1[0-9]{2}IV.*SK.*", "^TSP1[0-9]{2}.*SK.*"), new kotlin.Pair("^TSP1[0-9]{2}IV.*\\(STR-001\\)$", "^TSP1[0-9]{2}.*\\(STR-001\\)$"), new kotlin.Pair("^TSP1[0-9]{2}IV.*SK.*", "^TSP1[0-9]{2}.*SK.*"), true, new kotlin.Pair("^TSP1[0-9]{2}IV.*SK.*", "^TSP1[0-9]{2}.*SK.*"), new kotlin.Pair("^Star TSP1[0-9]{2}IV.*SK.*", "^Star TSP1[0-9]{2}.*SK.*"), false, false, true, false, false, 116224)), TuplesKt.to(StarPrinterModel.TSP100IV, new PrinterSpec(StarPrinterEmulation.StarPRNT, "TSP100IV", new kotlin.Pair("^TSP1[0-9]{2}IV.*", "^TSP1[0-9]{2}.*"), new kotlin.Pair("^TSP1[0-9]{2}IV.*\\(STR-001\\)$", "^TSP1[0-9]{2}.*\\(STR-001\\)$"), new kotlin.Pair("^TSP1[0-9]{2}IV.*", "^TSP1[0-9]{2}.*"), true, new kotlin.Pair("^TSP1[0-9]{2}IV.*", "^TSP1[0-9]{2}[^-]+.*"), new kotlin.Pair("^Star TSP1[0-9]{2}IV.*", "^Star TSP1[0-9]{2}.*"), false, false, true, false, false, 116224)), TuplesKt.to(StarPrinterModel.TSP100IIIW, new PrinterSpec(StarPrinterEmulation.StarGraphic, "TSP100IIIW", new kotlin.Pair("^TSP100IIIW.*", null), new kotlin.Pair("^TSP1[0-9]{2}IIIW \\(STR_T-001\\)$", null), null, false, null, null, false, false, false, false, false, 131056)), TuplesKt.to(StarPrinterModel.TSP100IIILAN, new PrinterSpec(StarPrinterEmulation.StarGraphic, "TSP100IIILAN", new kotlin.Pair("^TSP100IIILAN.*", null), new kotlin.Pair("^TSP1[0-9]{2}IIILAN \\(STR_T-001\\)$", null), null, false, null, null, false, false, false, false, false, 131056)), TuplesKt.to(StarPrinterModel.TSP100IIIBI, new PrinterSpec(StarPrinterEmulation.StarGraphic, "TSP100IIIBI", new kotlin.Pair("^TSP100IIIB.*", null), null, null, false, new kotlin.Pair("^TSP100-.*", null), null, false, false, false, false, false, 131000)), TuplesKt.to(StarPrinterModel.TSP100IIIU, new PrinterSpec(StarPrinterEmulation.StarGraphic, "TSP100IIIU", new kotlin.Pair("^TSP100IIIU.*", null), null, null, false, null, new kotlin.Pair("^Star TSP1[0-9]{2}IIIU", null), false, false, false, false, false, 122488)), TuplesKt.to(StarPrinterModel.TSP100IIU_Plus, new PrinterSpec(StarPrinterEmulation.StarGraphic, "TSP100IIU+", new kotlin.Pair("^TSP100IIU\\+.*", null), null, null, false, null, new kotlin.Pair("^Star TSP1[0-9]{2}IIU\\+", null), false, false, false, false, false, 130680)), TuplesKt.to(StarPrinterModel.mPOP, new PrinterSpec(StarPrinterEmulation.StarPRNT, "mPOP", new kotlin.Pair("^POP[0-9]{2}.*", null), null, null, false, new kotlin.Pair(".*mPOP.*-.*", null), new kotlin.Pair("^mPOP.*", null), false, false, false, false, false, 118328)), TuplesKt.to(StarPrinterModel.mC_Print2, new PrinterSpec(StarPrinterEmulation.StarPRNT, "mC_Print2", new kotlin.Pair("^mC-Print2.*", null), new kotlin.Pair("^MCP2[0-9].*\\(STR-001\\)$", null), null, false, new kotlin.Pair("^mC-Print2.*-.*", null), new kotlin.Pair("^mC-Print2.*", null), false, false, true, false, false, 116272)), TuplesKt.to(StarPrinterModel.mC_Print3, new PrinterSpec(StarPrinterEmulation.StarPRNT, "mC_Print3", new kotlin.Pair("^mC-Print3.*", null), new kotlin.Pair("^MCP3[0-9].*\\(STR-001\\)$", null), null, false, new kotlin.Pair("^mC-Print3.*-.*", null), new kotlin.Pair("^mC-Print3.*", null), false, false, true, false, false, 116272)), TuplesKt.to(StarPrinterModel.mC_Label3, new PrinterSpec(StarPrinterEmulation.StarPRNT, "mC_Label3", new kotlin.Pair("^mC-Label3.*", null), new kotlin.Pair("^MCL3[0-9].*\\(STR-001\\)$", null), null, false, new kotlin.Pair("^mC-Label3.*-.*", null), new kotlin.Pair("^mC-Label3.*", null), false, true, true, true, true, 16944)), TuplesKt.to(StarPrinterModel.SM_S210i, new PrinterSpec(StarPrinterEmulation.StarPRNT, "SM_S210i", new kotlin.Pair("^SM-S21[0-9]I.*", null), null, null, false, null, null, false, false, false, false, false, 131064)), TuplesKt.to(StarPrinterModel.SM_T300, new PrinterSpec(StarPrinterEmulation.StarPRNT, "SM_T300", new kotlin.Pair("^SM-T30[0-9]Ver.*", null), null, null, false, null, null, false, false, false, false, false, 131064)), TuplesKt.to(StarPrinterModel.SM_T300i, new PrinterSpec(StarPrinterEmulation.StarPRNT, "SM_T300i", new kotlin.Pair("^SM-T30[0-9]I.*", null), null, null, false, null, null, false, false, false, false, false, 131064)), TuplesKt.to(StarPrinterModel.SM_T400i, new PrinterSpec(StarPrinterEmulation.StarPRNT, "SM_T400i", new kotlin.Pair("^SM-T40[0-9]I.*", null), null, null, false, null, null, false, false, false, false, false, 131064)), TuplesKt.to(StarPrinterModel.SM_L200, new PrinterSpec(StarPrinterEmulation.StarPRNT, "SM_L200", new kotlin.Pair("^SM-L20[0-9].*", null), null, null, false, new kotlin.Pair("^STAR L20[0-9]-.*", null), null, false, false, false, false, false, 131000)), TuplesKt.to(StarPrinterModel.SM_L300, new PrinterSpec(StarPrinterEmulation.StarPRNT, "SM_L300", new kotlin.Pair("^SM-L30[0-9].*", null), null, null, false, new kotlin.Pair("^STAR L30[0-9]-.*", null), null, false, false, false, false, false, 131000)), TuplesKt.to(StarPrinterModel.SK1_2xx, new PrinterSpec(StarPrinterEmulation.StarPRNT, "SK1_2XX", new kotlin.Pair("^SK1-2[0-9]{2}.*", null), null, null, false, null, new kotlin.Pair("^SK1-2[0-9]{2}.*", null), false, false, false, false, false, 130680)), TuplesKt.to(StarPrinterModel.SK1_3xx, new PrinterSpec(StarPrinterEmulation.StarPRNT, "SK1_3XX", new kotlin.Pair("^SK1-3[0-9]{2}.*", null), null, null, false, null, new kotlin.Pair("^SK1-3[0-9]{2}.*", null), false, false, false, false, false, 130680))});
      // Neither name matches a TSP100III pattern, because those patterns need IIIW or IIILAN
      // before the (STR_T-001) suffix.
      strTPrinterNames = CollectionsKt.listOf(new String[]{"TSP143 (STR_T-001)", "TSP113 (STR_T-001)"});
      // None of these five names contains IIIU, so none matches ^Star TSP1[0-9]{2}IIIU. Each one
      // does match ^Star TSP1[0-9]{2}.* from the TSP100IV entry; for example, Star TSP143ECO does.
      starPrinterNames = CollectionsKt.listOf(new String[]{"Star TSP143", "Star TSP113", "Star TSP143GT", "Star TSP113GT", "Star TSP143ECO"});
   }
}
