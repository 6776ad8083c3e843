/*
 * Defines a serializable question-and-answer pair used as a security hint, plus a fixed catalogue
 * of ten question texts. The string constants hold the displayed wording. The nested HintQuestion
 * enum gives each wording a constant of the same name whose toString returns that wording.
 * getHintQuestion and setHintQuestion carry the text as a plain String, not as an enum value.
 */
package com.eldano.qutf.admin.model;

import java.io.Serializable;

public interface ISecurityQuestion extends Serializable {
    String CITY_BORN = "What city were you born in?";
    String GRAD_FROM = "What year did you graduate from high school?";
    String FAV_SPORT = "What is your favorite sport?";
    String FIRST_CAR = "What was the make of your first car?";
    String CAR_COLOR = "What was the color of your first car?";
    String MOTHER_NAME = "What is your mother's maiden name?";
    String PET_NAME = "What was the name of your first pet?";
    String SHOE_SIZE = "What size shoe do you wear?";
    String FAV_SEASON = "What is your favorite season of the year?";
    String FAV_MOVIE = "What is your favorite movie?";

    public String getHintQuestion();

    public void setHintQuestion(String hintQuestion);

    public String getHintAnswer();

    public void setHintAnswer(String hintAnswer);


    /**
     * Each enum constant reuses a string constant's name, so inside this enum a bare CITY_BORN
     * means the enum value, and toString must qualify the name with ISecurityQuestion to reach the
     * text. name() and valueOf still use the constant name, such as FAV_MOVIE, not the question
     * wording.
     */
    public enum HintQuestion {
        //@formatter:off
        CITY_BORN,
        GRAD_FROM,
        FAV_SPORT,
        FIRST_CAR,
        CAR_COLOR,
        MOTHER_NAME,
        PET_NAME,
        SHOE_SIZE,
        FAV_SEASON,
        FAV_MOVIE
        ;
    	//@formatter:on
        @Override
        public String toString() {
            //@formatter:off
            switch(this) {
	            case CITY_BORN:    return ISecurityQuestion.CITY_BORN;
	            case GRAD_FROM:    return ISecurityQuestion.GRAD_FROM;
	            case FAV_SPORT:    return ISecurityQuestion.FAV_SPORT;
	            case FIRST_CAR:    return ISecurityQuestion.FIRST_CAR;
	            case CAR_COLOR:    return ISecurityQuestion.CAR_COLOR;
	            case MOTHER_NAME:  return ISecurityQuestion.MOTHER_NAME;
	            case PET_NAME:     return ISecurityQuestion.PET_NAME;
	            case SHOE_SIZE:    return ISecurityQuestion.SHOE_SIZE;
	            case FAV_SEASON:   return ISecurityQuestion.FAV_SEASON;
	            case FAV_MOVIE:    return ISecurityQuestion.FAV_MOVIE;
				// Reached only by a constant added to the enum without its own case, which would
				// then print as null.
				default:           return null;
            }
          //@formatter:on

        }
    }
}
