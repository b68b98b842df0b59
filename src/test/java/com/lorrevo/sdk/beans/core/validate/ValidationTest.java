/*
 * Exercises bean validation of Account, whose name must not be blank and whose currency must be a
 * Currency dictionary value. The checks run directly through ValidationHelper and
 * SimpleJSR303Validator, and through MiddleValidateAdvice applied as before-advice on a proxied
 * AccountService. Failures surface as IllegalArgumentException whose message carries the
 * constraint messages.
 */
package com.lorrevo.sdk.beans.core.validate;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatCode;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.lorrevo.sdk.beans.core.annotation.DicType;

import javax.validation.constraints.NotBlank;

import org.aspectj.lang.JoinPoint;
import org.junit.jupiter.api.Test;
import org.springframework.aop.aspectj.AspectJExpressionPointcut;
import org.springframework.aop.aspectj.AspectJMethodBeforeAdvice;
import org.springframework.aop.aspectj.SingletonAspectInstanceFactory;
import org.springframework.aop.framework.ProxyFactory;
import org.springframework.aop.interceptor.ExposeInvocationInterceptor;

class ValidationTest {

    public enum Currency {
        CNY("156"), USD("840");

        private final String code;

        Currency(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }
    }

    public static class Account {
        @NotBlank(message = "户名不能为空")
        private String name;

        /**
         * A null currency passes, so the dictionary check applies only to a value that is present.
         */
        @DicType(dicType = Currency.class, message = "币种不是字典值")
        private String currency;

        public Account() {
        }

        Account(String name, String currency) {
            this.name = name;
            this.currency = currency;
        }

        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getCurrency() { return currency; }
        public void setCurrency(String currency) { this.currency = currency; }
    }

    /** Same properties, no constraints: validClass checks it against Account's. */
    public static class AccountForm {
        private String name;
        /**
         * 999 is no Currency code, so a fresh form checked against Account's constraints fails on
         * both the null name and the currency.
         */
        private String currency = "999";
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getCurrency() { return currency; }
        public void setCurrency(String currency) { this.currency = currency; }
    }

    public interface AccountService {
        String open(Account account);
    }

    @Test
    void helpersCheckConstraintsAndDictionaryValues() {
        assertThatCode(() -> ValidationHelper.valid(new Account("张三", "840"))).doesNotThrowAnyException();
        assertThatCode(() -> ValidationHelper.valid(new Account("张三", null))).doesNotThrowAnyException();
        // A single space counts as blank; both violations are joined into one message with a
        // comma.
        assertThatThrownBy(() -> ValidationHelper.valid(new Account(" ", "999")))
                .isInstanceOf(IllegalArgumentException.class)
                .hasMessageContainingAll("户名不能为空", "币种不是字典值", ",");
        assertThatThrownBy(() -> ValidationHelper.validClass(new AccountForm(), Account.class))
                .hasMessageContainingAll("户名不能为空", "币种不是字典值");
        // each violation is its own "参数：..." entry
        assertThatThrownBy(() -> SimpleJSR303Validator.validateAndThrow(new Account(null, "1")))
                .hasMessageMatching("参数：\\w+.+,当前值:\\w+;参数：\\w+.+,当前值:\\w+");
    }

    @Test
    void adviceValidatesEveryNonNullArgumentOfTheAdvisedMethod() throws Exception {
        AspectJExpressionPointcut pointcut = new AspectJExpressionPointcut();
        pointcut.setExpression("execution(* open(..))");
        ProxyFactory factory = new ProxyFactory((AccountService) a -> "opened");
        // This advisor goes first because AspectJ-style advice builds its JoinPoint from the
        // invocation it exposes; without it the before-advice cannot get its argument.
        factory.addAdvisor(ExposeInvocationInterceptor.ADVISOR);
        factory.addAdvice(new AspectJMethodBeforeAdvice(
                MiddleValidateAdvice.class.getMethod("validateMiddleMethod", JoinPoint.class), pointcut,
                new SingletonAspectInstanceFactory(new MiddleValidateAdvice())));
        AccountService service = (AccountService) factory.getProxy();

        assertThat(service.open(new Account("张三", "156"))).isEqualTo("opened");
        // A null argument is skipped rather than validated.
        assertThat(service.open(null)).isEqualTo("opened");
        assertThatThrownBy(() -> service.open(new Account("张三", "USD")))
                .isInstanceOf(IllegalArgumentException.class).hasMessageContaining("币种不是字典值");
    }
}
