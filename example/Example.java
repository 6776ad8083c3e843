/*
 * Walks through the library the way a caller would use it. It builds a user and sets three
 * passwords, then formats a phone number and a social security number. It then formats a
 * caller-supplied patient's name, completes a partial birthdate, and round-trips a provider
 * through ProviderFormat's format and parseObject. Each step only prints its result, and no step
 * depends on another.
 */
import com.eldano.qutf.admin.model.impl.User;
import com.eldano.qutf.admin.model.patient.IPatient;
import com.eldano.qutf.admin.model.provider.IProvider;
import com.eldano.qutf.admin.model.provider.impl.Provider;
import com.eldano.qutf.admin.text.PhoneNumberFormat;
import com.eldano.qutf.admin.text.birthdate.BirthdateCalculator;
import com.eldano.qutf.admin.text.patient.PatientFormat;
import com.eldano.qutf.admin.text.patient.SocialSecurityNumberFormat;
import com.eldano.qutf.admin.text.provider.ProviderFormat;

import java.text.ParsePosition;

/**
 * A short walk through the library, as a caller would write it.
 */
public class Example {
    public static void main(String[] args) throws Exception {
        User user = new User();
        user.setId("jdoe");
        user.setPassword("first-secret");
        user.setPassword("second-secret");
        // an earlier password again leaves the history as it was
        user.setPassword("first-secret");
        // UserTest shows what this prints: the second password stays current and the history size
        // is two, because the repeated first password adds nothing.
        System.out.println("current password: " + user.getPassword()
                + ", history size: " + user.getPriorPasswords().size());

        // Per the format tests, ten digits print with the first three in parentheses and a dash
        // before the last four, and nine SSN digits print split three, two, four with dashes.
        System.out.println("phone: " + new PhoneNumberFormat().format("2125551234"));
        System.out.println("ssn: " + new SocialSecurityNumberFormat().format("123456789"));

        // IPatient has only the three name getters, so an anonymous class is enough; PatientFormat
        // prints it as last name, comma, first name and middle initial.
        IPatient patient = new IPatient() {
            public String getLastName() { return "Smith"; }
            public String getFirstName() { return "John"; }
            public String getMiddleInitial() { return "A"; }
        };
        System.out.println("patient: " + new PatientFormat().format(patient));

        BirthdateCalculator calculator = new BirthdateCalculator();
        // The value has no month and no day, and the product name is not the one
        // BirthdateCalculatorTest special-cases, so the calculator fills in 07-02 and records
        // submit code M.
        calculator.calculateBirthDate("--1980", "other");
        System.out.println("birthdate: " + calculator.getBirthdate()
                + ", submit code: " + calculator.getBirthdateSubmitCode());

        Provider provider = new Provider();
        provider.setFacilityName("Acme Clinic");
        provider.setFacilityId("ACE");
        provider.setFacilityStateCode("FL");
        ProviderFormat providerFormat = new ProviderFormat();
        String text = providerFormat.format(provider);
        // parseObject returns Object, hence the cast. It returns null when the text lacks the id
        // or the braced state code; here the text comes straight from format, so it parses.
        IProvider parsed = (IProvider) providerFormat.parseObject(text, new ParsePosition(0));
        System.out.println("provider: " + text + " -> name=" + parsed.getFacilityName()
                + ", id=" + parsed.getFacilityId() + ", state=" + parsed.getFacilityStateCode());
    }
}
