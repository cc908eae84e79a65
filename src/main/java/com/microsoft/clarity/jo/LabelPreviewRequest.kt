package com.microsoft.clarity.jo

/** Body of the label preview request (POST /v1/app/home/label-preview); it carries no fields. */
class LabelPreviewRequest
