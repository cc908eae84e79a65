package com.microsoft.clarity.responses

/** The global search page as declared by CyleZoService (same shape as com.microsoft.clarity.ko.GlobalSearchPageResponse). */
class GlobalSearchResponse : com.microsoft.clarity.ko.GlobalSearchPageResponse()
