/*
 * Captures List<LangaugeModel> as a runtime type so Gson can parse JSON arrays into it.
 */
package com.lanterio.video.status.whatsapp;

import com.lanterio.video.status.whatsapp.model.LangaugeModel;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class LanguageListTypeToken extends TypeToken<List<LangaugeModel>> {
    public LanguageListTypeToken() {
    }
}
