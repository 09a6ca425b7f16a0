/*
 * Detects and masks sensitive words read from the app asset minganci.txt. The three public methods
 * share one static list and fill it on first use: when the list is empty, they read the asset,
 * join its lines and split the text on "、". Later calls reuse the list as long as it stays
 * non-empty.
 */
package com.dranerio.common.utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * 敏感词检测与替换工具
 */


public class SensitiveWordsUtils {

    private static ArrayList<String> sensitiveWordsList=new ArrayList<>();
    /**
     * Returns the shared list itself, not a copy, so a caller that changes it also changes what
     * the other two methods check.
     */
    public static ArrayList<String> getSensitiveWords(Context context){
        if (sensitiveWordsList.size()==0){
            //如果敏感词汇表是空的，那么初始化敏感词汇数据
            String[] arrayStr = convertStrToArray(getJson(context));
            sensitiveWordsList.addAll(Arrays.asList(arrayStr));
        }
        return sensitiveWordsList;
    }   /**
     * 是否包含敏感词   true包含  false不包含
     * @param msgContent
     * @return
     */
    public static boolean isContainsSensitiveWords(Context context,String msgContent){
        if (sensitiveWordsList.size()==0){
            //如果敏感词汇表是空的，那么初始化敏感词汇数据
            String[] arrayStr = convertStrToArray(getJson(context));
            sensitiveWordsList.addAll(Arrays.asList(arrayStr));
        }
        int size = sensitiveWordsList.size();
        // Returns true at the first listed word found anywhere in msgContent, using a plain
        // substring match.
        for (int i = 0; i < size; i++) {
            if (msgContent.contains(sensitiveWordsList.get(i))){
                return true;
            }
        }
        return false;
    }

    /**
     * 替换敏感词
     * @param msgContent
     */
    public static String replaceSensitiveWords(Context context,String msgContent){
        if (sensitiveWordsList.size()==0){
            //如果敏感词汇表是空的，那么初始化敏感词汇数据
            String[] arrayStr = convertStrToArray(getJson(context));
            sensitiveWordsList.addAll(Arrays.asList(arrayStr));
        }
        int size = sensitiveWordsList.size();
        StringBuilder sb;
        // Words are masked in list order, and every occurrence is replaced by as many asterisks as
        // the word has characters; for example, word "ab" turns "xaby" into "x**y". Earlier masks
        // insert asterisks, so a later word that overlaps an earlier one may no longer match.
        for (int i = 0; i < size; i++) {
            if (msgContent.contains(sensitiveWordsList.get(i))){
                int length = sensitiveWordsList.get(i).length();

                sb=new StringBuilder();
                for (int j = 0; j <length ; j++) {
                    sb.append("*");
                }
                msgContent = msgContent.replace(sensitiveWordsList.get(i), sb);
            }
        }
        return msgContent;
    }

    /**
     * 敏感词汇表
     * @param context
     * @return
     */
    private static String getJson(Context context) {
        StringBuilder sb=new StringBuilder();
        try {
            AssetManager am = context.getAssets();
            // Lines are appended with no separator, so a line break in the file does not split
            // words; only the "、" split does.
            InputStreamReader inputStreamReader = new InputStreamReader(am.open("minganci.txt"));
            BufferedReader br = new BufferedReader(inputStreamReader);
            String line= "";
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }
            br.close();
            inputStreamReader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }


    private static String[] convertStrToArray(String str) {
        String[] strArray = null;
        // String.split drops trailing empty entries, so a final "、" adds no empty word.
        strArray = str.split("、"); //按"、"拆分字符，然后把结果交给数组strArray
        return strArray;
    }


}
