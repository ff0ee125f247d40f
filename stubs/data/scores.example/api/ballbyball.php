{
  "first_inning": [
    {
      "over": "19.2",
      "score": "162",
      "session_1": "166",
      "session_2": "168",
      "rate_1": "55",
      "rate_2": "57",
      "favorite_team": "Mumbai",
      "created": "1618154100",
      "wicket": "6",
      "ball_score": "4"
    },
    {
      "over": "19.3",
      "score": "162",
      "session_1": "166",
      "session_2": "168",
      "rate_1": "55",
      "rate_2": "57",
      "favorite_team": "Mumbai",
      "created": "1618154130",
      "wicket": "6",
      "ball_score": "0"
    },
    {
      "over": "19.4",
      "score": "163",
      "session_1": "167",
      "session_2": "169",
      "rate_1": "54",
      "rate_2": "56",
      "favorite_team": "Mumbai",
      "created": "1618154160",
      "wicket": "6",
      "ball_score": "1"
    },
    {
      "over": "19.5",
      "score": "167",
      "session_1": "168",
      "session_2": "170",
      "rate_1": "54",
      "rate_2": "56",
      "favorite_team": "",
      "created": "1618154190",
      "wicket": "6",
      "ball_score": "4"
    },
    {
      "over": "19.6",
      "score": "168",
      "session_1": "168",
      "session_2": "169",
      "rate_1": "53",
      "rate_2": "55",
      "favorite_team": "",
      "created": "1618154220",
      "wicket": "6",
      "ball_score": "1"
    }
  ],
  "second_inning": [
    {
      "over": "15.5",
      "score": "139",
      "session_1": "168",
      "session_2": "170",
      "rate_1": "46",
      "rate_2": "48",
      "favorite_team": "Chennai",
      "created": "1618157940",
      "wicket": "2",
      "ball_score": "1"
    },
    {
      "over": "15.6",
      "score": "141",
      "session_1": "168",
      "session_2": "170",
      "rate_1": "46",
      "rate_2": "48",
      "favorite_team": "Chennai",
      "created": "1618157970",
      "wicket": "2",
      "ball_score": "2"
    },
    {
      "over": "16.1",
      "score": "141",
      "session_1": "164",
      "session_2": "166",
      "rate_1": "50",
      "rate_2": "52",
      "favorite_team": "",
      "created": "1618158000",
      "wicket": "3",
      "ball_score": "W"
    },
    {
      "over": "16.2",
      "score": "145",
      "session_1": "166",
      "session_2": "168",
      "rate_1": "48",
      "rate_2": "50",
      "favorite_team": "Chennai",
      "created": "1618158030",
      "wicket": "3",
      "ball_score": "4"
    }
  ]
}
