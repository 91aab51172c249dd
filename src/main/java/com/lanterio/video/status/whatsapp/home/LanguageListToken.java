package com.lanterio.video.status.whatsapp.home;

import com.lanterio.video.status.whatsapp.model.LangaugeModel;

import java.util.List;

import ua.a_2;

class LanguageListToken extends a_2<List<LangaugeModel>> {
    public LanguageListToken() {}
}
