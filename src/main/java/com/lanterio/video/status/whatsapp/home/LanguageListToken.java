/*
 * Gson type token that carries the generic type List<LangaugeModel>, so JSON can deserialize into
 * that list.
 */
package com.lanterio.video.status.whatsapp.home;

import com.lanterio.video.status.whatsapp.model.LangaugeModel;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class LanguageListToken extends TypeToken<List<LangaugeModel>> {
    public LanguageListToken() {}
}
