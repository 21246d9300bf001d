/*
 * Static lookup tables that turn an enum constant's ordinal into a small case number starting at
 * 1. New int arrays are filled with zeros, so any constant left out maps to 0. Each table is sized
 * by values().length so that every ordinal is a valid index. The two static blocks run in the
 * order written when the class is first initialised.
 */
package app.navigation2;

import com.renmetix.androidcore.engine.plugin.BrowserType;

import app.article4.AppConstants;
import app.content.ContentType;

public abstract class EnumSwitchMaps {
   /**
    * Index this table with a BrowserType ordinal: EMBEDDED gives 1, EXTERNAL 2, WEBVIEW 3, and any
    * other BrowserType 0.
    */
   public static final int[] browserTypeSwitchMap;

   /**
    * The case of each byline cell part (cellstyle.ArticleComponent) in ArticleDateBinding2's
    * reordering switch, which puts case 1 in article_body_container, 2 in article_toolbar_container,
    * 3 in article_card_container and 4 in article_byline_container. Guess: body and byline go to
    * the containers of their name, the media to the card container and the title to the toolbar one.
    */
   public static final int[] $SwitchMap$style$ComponentType;

   static {
      // These four assignments have no NoSuchFieldError guard, so if one of the constants cannot
      // be resolved at run time, initialising this class fails.
      int[] components = new int[cellstyle.ArticleComponent.values().length];
      components[cellstyle.ArticleComponent.BODY.ordinal()] = 1;
      components[cellstyle.ArticleComponent.TITLE.ordinal()] = 2;
      components[cellstyle.ArticleComponent.MEDIA.ordinal()] = 3;
      components[cellstyle.ArticleComponent.BYLINE.ordinal()] = 4;
      $SwitchMap$style$ComponentType = components;
   }

   static {

      int[] contentTypes = new int[ContentType.values().length];

      try {
         contentTypes[1] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         contentTypes[0] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         contentTypes[6] = 3;
      } catch (NoSuchFieldError e) {
      }

      try {
         contentTypes[2] = 4;
      } catch (NoSuchFieldError e) {
      }

      try {
         contentTypes[15] = 5;
      } catch (NoSuchFieldError e) {
      }

      try {
         contentTypes[11] = 6;
      } catch (NoSuchFieldError e) {
      }

      try {
         contentTypes[5] = 7;
      } catch (NoSuchFieldError e) {
      }

      try {
         contentTypes[7] = 8;
      } catch (NoSuchFieldError e) {
      }

      try {
         contentTypes[12] = 9;
      } catch (NoSuchFieldError e) {
      }

      try {
         contentTypes[13] = 10;
      } catch (NoSuchFieldError e) {
      }

      try {
         contentTypes[14] = 11;
      } catch (NoSuchFieldError e) {
      }

      try {
         contentTypes[3] = 12;
      } catch (NoSuchFieldError e) {
      }

      try {
         contentTypes[4] = 13;
      } catch (NoSuchFieldError e) {
      }

      int[] browserTypes = new int[BrowserType.values().length];

      // Each entry sits in its own try, so a BrowserType constant that cannot be resolved at run
      // time leaves only its own entry at 0 instead of stopping the whole static block.
      try {
         browserTypes[BrowserType.EMBEDDED.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         browserTypes[BrowserType.EXTERNAL.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         browserTypes[BrowserType.WEBVIEW.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }

      browserTypeSwitchMap = browserTypes;
      int[] constants = new int[AppConstants.values().length];

      try {
         constants[1] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         constants[2] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         constants[5] = 3;
      } catch (NoSuchFieldError e) {
      }
   }
}
