{
  "status": "1",
  "session_team1": [
    {
      "overs": "6",
      "pass": "52",
      "open": "48",
      "highest": "55",
      "lowest": "46"
    },
    {
      "overs": "10",
      "pass": "81",
      "open": "78",
      "highest": "84",
      "lowest": "75"
    },
    {
      "overs": "15",
      "pass": "118",
      "open": "120",
      "highest": "126",
      "lowest": "114"
    }
  ],
  "session_team2": [
    {
      "overs": "6",
      "pass": "54",
      "open": "50",
      "highest": "56",
      "lowest": "47"
    },
    {
      "overs": "10",
      "pass": "85",
      "open": "82",
      "highest": "88",
      "lowest": "79"
    },
    {
      "overs": "15",
      "pass": "131",
      "open": "126",
      "highest": "133",
      "lowest": "121"
    }
  ]
}
