{
  "status": "1",
  "match_info": {
    "team1_info": "<h3>Chennai</h3><p>Captain: <b>Arjun Rao</b></p><p>Home ground: Chennai</p>",
    "team2_info": "<h3>Mumbai</h3><p>Captain: <b>Karan Mehta</b></p><p>Home ground: Mumbai</p>"
  }
}
