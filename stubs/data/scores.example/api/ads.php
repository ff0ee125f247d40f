{
  "status": 1,
  "click": 3,
  "fb_banner": "fb_banner_id",
  "fb_inter": "fb_inter_id",
  "fb_native": "fb_native_id",
  "ad_banner": "ad_banner_id",
  "ad_inter": "ad_inter_id",
  "ad_native": "ad_native_id"
}
