/*
 * Checks ValidationAspect by calling a controller through an AspectJ proxy, so each @Validation
 * parameter is checked before the empty method body runs. Dto sets the rules: name is required and
 * has a custom message, and both fields have a length limit. The tests cover single objects,
 * lists, the exclude and include options, and a plain string parameter.
 */
package com.fentador.common.core.config;

import static org.assertj.core.api.Assertions.assertThatCode;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.fentador.common.core.annotation.ExcludeAnntation;
import com.fentador.common.core.annotation.IncludeAnntation;
import com.fentador.common.core.annotation.Valid;
import com.fentador.common.core.annotation.Validation;
import com.fentador.common.core.exception.IncloudException;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.aop.aspectj.annotation.AspectJProxyFactory;
import org.springframework.web.bind.annotation.RestController;

class ValidationAspectTest {

    static class Dto {
        @Valid(length = 5, nullMsg = "名称不能为空")
        String name;
        @Valid(length = 3)
        String code;

        Dto(String name, String code) {
            this.name = name;
            this.code = code;
        }
    }

    @RestController
    static class Controller {
        public void save(@Validation Dto dto) {
        }

        public void saveAll(@Validation List<Dto> dtos) {
        }

        public void query(@Validation(exclude = @ExcludeAnntation({"all"}), include = @IncludeAnntation(vars = {"name"})) Dto dto) {
        }

        public void path(@Validation String id) {
        }
    }

    private final Controller controller = proxy();

    private static Controller proxy() {
        AspectJProxyFactory factory = new AspectJProxyFactory(new Controller());
        // Proxies by subclassing Controller, so the result can be used directly as a Controller.
        factory.setProxyTargetClass(true);
        factory.addAspect(ValidationAspect.class);
        return factory.getProxy();
    }

    @Test
    void requiredAndLengthRules() {
        assertThatCode(() -> controller.save(new Dto("abc", "x"))).doesNotThrowAnyException();
        // A blank name counts as missing and raises the nullMsg as an IncloudException.
        assertThatThrownBy(() -> controller.save(new Dto(" ", "x"))).isInstanceOf(IncloudException.class).hasMessage("名称不能为空");
        // Seven characters against a limit of 3; the default message joins the field name with the
        // limit.
        assertThatThrownBy(() -> controller.save(new Dto("abc", "toolong"))).hasMessage("code长度不能超过3");
        // Each list element is checked, and the second element, with a null name, fails.
        assertThatThrownBy(() -> controller.saveAll(List.of(new Dto("abc", "x"), new Dto(null, "x")))).hasMessage("名称不能为空");
    }

    @Test
    void excludeAllLeavesOnlyIncludedFields() {
        // With all rules excluded and only name included, the seven-character code passes, yet
        // name is still required.
        assertThatCode(() -> controller.query(new Dto("abc", "toolong"))).doesNotThrowAnyException();
        assertThatThrownBy(() -> controller.query(new Dto(null, "x"))).hasMessage("名称不能为空");
    }

    @Test
    void blankPlainParameterIsRefused() {
        // A plain string parameter gets the generic message when it is empty.
        assertThatThrownBy(() -> controller.path("")).hasMessage("参数不能为空！");
    }
}
